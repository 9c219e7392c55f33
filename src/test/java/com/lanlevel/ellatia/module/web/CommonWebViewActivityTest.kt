/*
 * Robolectric tests of the in-app web page. open starts it through Launcher.start and builds the
 * activity from the intent that call recorded. request and failed are hand-made request and error
 * objects that the tests pass straight to the activity's clients. The tests follow the state
 * layout between its loading, content and retry views, back navigation through the web history and
 * an offline start. They also check that only main-frame errors show the retry view, and which
 * URLs shouldOverrideUrlLoading claims.
 */
package com.lanlevel.ellatia.module.web

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.galbeza.ellatia.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web view of the policy pages (Robolectric's WebView loads nothing: its callbacks are played here). */
@RunWith(RobolectricTestRunner::class)
class CommonWebViewActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    private val url get() = TestApp.server.baseUrl() + "policy/privacy_policy.html"

    private fun open(): CommonWebViewActivity {
        CommonWebViewActivity.Launcher.start(TestApp.context, "隐私政策", url)
        // The intent is read from the application's shadow, where Launcher.start's start is
        // recorded.
        val intent = shadowOf(TestApp.context as android.app.Application).nextStartedActivity
        return Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * mainFrame chooses whether an error belongs to the page itself or to one of its resources.
     */
    private fun request(address: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(address)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val failed = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
        override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
    }

    @Test
    fun loadsThePageShowsProgressThenThePageRetriesAndGoesBack() {
        val activity = open()
        val webView = activity.getViewBinding().zyWebView
        val layout = activity.stateViewHelper!!.layout!!

        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(layout.loadingView!!.isShown)
        // Progress 100 switches the layout from the loading view to the content view.
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        assertTrue(layout.contentView!!.isShown)

        // A main-frame error shows the retry view; clicking it loads the same URL again and brings
        // back the loading view.
        shadowOf(webView).webViewClient.onReceivedError(webView, request(url), failed)
        assertTrue(layout.retryView!!.isShown)
        layout.retryView!!.performClick()
        assertTrue(layout.loadingView!!.isShown)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).pushEntryToHistory(url)
        shadowOf(webView).pushEntryToHistory(TestApp.server.baseUrl() + "policy/user_agreement.html")
        // With two history entries, the first back press is taken by the web view and the screen
        // stays open; the second finishes it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineOpensOnRetryAndOnlyMainFrameErrorsLeaveThePage() {
        TestApp.online(false)
        val activity = open()
        val webView = activity.getViewBinding().zyWebView
        val layout = activity.stateViewHelper!!.layout!!
        assertTrue(layout.retryView!!.isShown)
        // Offline, the retry view is shown and no URL is loaded at all.
        assertEquals(null, shadowOf(webView).lastLoadedUrl)

        TestApp.online(true)
        layout.retryView!!.performClick()
        webView.webChromeClient!!.onProgressChanged(webView, 100)
        // An error for an image resource, not the main frame, leaves the content view shown.
        shadowOf(webView).webViewClient.onReceivedError(webView, request(TestApp.server.baseUrl() + "img/x.png", false), failed)
        assertTrue(layout.contentView!!.isShown)
        // shouldOverrideUrlLoading returns true both for an app-scheme link and for the page's own
        // URL.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("weixin://dl/business")))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url)))
    }
}
