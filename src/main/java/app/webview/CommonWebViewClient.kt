package app.webview

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanlevel.ellatia.module.web.CommonWebViewActivity

class CommonWebViewClient(private val host: WebHost) : WebViewClient() {

    @TargetApi(23)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        val webAc = host as CommonWebViewActivity
        // Only a main-frame failure shows the retry state; failing subresources such as images or
        // scripts are ignored.
        if (request!=null&& request.isForMainFrame){
            webAc.showRetryState()
        }
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // the host is always the web activity
        host as CommonWebViewActivity
        var result: Boolean? = null
        if (request != null) {
            val uri = request.url
            // Only http and https stay in the WebView, which loads them here; any other scheme is
            // handed to the system. Both are handled, so the WebView loads nothing itself.
            result = if (uri.scheme == "http" || uri.scheme == "https") {
                //let webview processor internally
                view?.loadUrl(request.url.toString())
                true
            } else {
                // let system processor
                runCatching { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                true
            }
        }
        // A null request falls through to the default handling.
        return result ?: super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // From API 23 errors are handled by the request-based overload, so this deprecated path
        // does nothing extra on newer devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return
        }
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // the host is always the web activity
        host as CommonWebViewActivity
        var result: Boolean? = null
        if (url != null) {
            val uri = Uri.parse(url)
            // Same scheme rule as the request-based overload, kept for devices below API 24 that
            // only call this version.
            result = if (uri.scheme == "http" || uri.scheme == "https") {
                //let WebView processor internally
                view?.loadUrl(url)
                true
            } else {
                // let system processor
                runCatching { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                true
            }
        }

        return result ?: super.shouldOverrideUrlLoading(view, url)
    }
}
