/*
 * Shows a titled page in an in-app WebView. Launcher.start puts the title and url into intent
 * extras, and shouldContinueCreate reads the url back and rejects a blank one. initViews turns off
 * file access, turns on JavaScript, exposes the activity to page script as "game_center", and then
 * either loads the url or shows the retry state when offline. prepareReload and setPageCompleted
 * let other code switch the state layout between loading and content.
 */
package com.lanlevel.ellatia.module.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.LayoutActivityCommonWebviewBinding
import com.lanlevel.ellatia.base.activity.BaseTitleVBActivity
import com.lanlevel.ellatia.util.NetworkUtils
import app.webview.CommonWebViewClient
import app.webview.JsBridge
import app.webview.ProgressWebChromeClient
import statelayout.StateViewHelper

class CommonWebViewActivity : BaseTitleVBActivity<LayoutActivityCommonWebviewBinding>(), JsBridge {

    @JvmField
    var url: String? = null

    /**
     * Falls back to an empty title when the extra is absent.
     */
    override fun getTitleText(): String {
        return intent?.getStringExtra("common_web_title")?: ""
    }

    /**
     * Returns false for a missing, empty or whitespace-only url; isBlank alone already covers the
     * empty case.
     */
    override fun shouldContinueCreate(): Boolean {
        val url = intent.getStringExtra("common_web_url")
        this.url = url
        return (url != null && url.isNotEmpty() && !url.isBlank())
    }

    /**
     * The url!! calls in this file rely on shouldContinueCreate having stored a non-blank url
     * first.
     */
    override fun initViews() {
        super.initViews()
        // The title bar keeps the base state layout off; this page wraps its web view in one itself.
        stateViewHelper = StateViewHelper().also { it.attach(mContentView, this) }

        val webView = binding.zyWebView

        // This setting is static and applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        val webSettings = webView.settings
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = false
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.setSupportMultipleWindows(false)

        webView.webChromeClient = ProgressWebChromeClient(this)
        webView.webViewClient = CommonWebViewClient(this)

        // Page script can call only this activity's @JavascriptInterface methods, here getImgUrl,
        // through window.game_center.
        binding.zyWebView.addJavascriptInterface(this, "game_center")

        // A network type of -1 is treated as offline, so the retry view is shown instead of
        // loading.
        if (NetworkUtils.getNetworkType(applicationContext) != -1) {
            showLoadingState()
            binding.zyWebView.clearView()
            binding.zyWebView.loadUrl(url!!)
        } else {
            showRetryState()
        }
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, title: String, url: String?) {
            try {
                val intent = Intent(context, CommonWebViewActivity::class.java)
                intent.putExtra("common_web_title", title)
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("common_web_url", url)
                }
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Throwable) {}
        }
    }

    /**
     * Tapping the retry view repeats the same loading-state, clear and load steps as initViews.
     */
    override fun onRetryViewCreated(retryView: View) {
        super.onRetryViewCreated(retryView)
        retryView.setOnClickListener {
            showLoadingState()
            binding.zyWebView.clearView()
            binding.zyWebView.loadUrl(url!!)
        }
    }

    /**
     * When the title matches daily_chores or ven_shop, back both steps the page history and
     * finishes the activity. For any other title with history present, back only goes back one
     * page.
     */
    override fun onBackPressed() {
        val webView = binding.zyWebView
        var needFinish = true
        if (webView.canGoBack()) {
            webView.goBack()
            needFinish = false
        }
        if (needFinish ||
            getTitleText() == getString(R.string.daily_chores) || getTitleText() == getString(R.string.ven_shop)) {
            super.onBackPressed()
        }
    }

    /**
     * Returns the url read from the intent, callable from script as game_center.getImgUrl().
     */
    @JavascriptInterface
    fun getImgUrl() = url

    /** The binding, under the name ActionClickListener reads. */
    fun getViewBinding(): LayoutActivityCommonWebviewBinding = binding

    /** Shows the loading state before the page is loaded again. */
    fun prepareReload() {
        showLoadingState()
    }

    /** Shows the page once it has loaded. */
    fun setPageCompleted() {
        // Does nothing if no state helper has been attached.
        val layout = stateViewHelper?.layout ?: return
        layout.showView(layout.contentView)
    }

    /**
     * The WebView is torn down after super; clearing webChromeClient drops that client's reference
     * to this activity before destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.zyWebView.apply {
            this.stopLoading()
            this.removeAllViews()
            this.webChromeClient = null
            this.destroy()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
