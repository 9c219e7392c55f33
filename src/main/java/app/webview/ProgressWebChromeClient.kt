/*
 * Tells the web activity host the page is complete once loading progress reaches 100, posting
 * setPageCompleted to the UI thread; lower progress is ignored.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.lanlevel.ellatia.module.web.CommonWebViewActivity

class ProgressWebChromeClient(private val host: WebHost) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val webAc = host as CommonWebViewActivity
        if (newProgress >= 100) {
              webAc.runOnUiThread { webAc.setPageCompleted() }
        }
    }

}
