/*
 * Robolectric tests of the launch path, where the launcher intent opens SplashActivity. Without
 * network it shows a blocking prompt, and on a first launch it shows the consent dialog. Once
 * consent is stored under information_agree, it loads the config and opens MainActivity. Helpers
 * find the prompt by its class-name tag, bind the consent dialog's layout from the latest dialog,
 * click and then run the main looper, and read the next started activity without consuming it.
 * Further tests cover a config error, a splash ad that fails or closes after its show time, and
 * the refresh of the last-played drama's stored episode addresses.
 */
package com.lanlevel.ellatia.module.splash

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.core.api.ATSDK
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.galbeza.ellatia.databinding.DialogSplashInfoBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.dialog.CommonPromptDialog
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import com.lanlevel.ellatia.network.response.Ellatia
import app.ellatia.dao.EllatiaDbHolder
import com.lanlevel.ellatia.util.CommonUtils
import com.lanlevel.ellatia.util.PrefsHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Each read asks the package manager again, so a setData on one read does not carry into later
     * ones.
     */
    private val launcher: Intent
        get() = TestApp.context.packageManager.getLaunchIntentForPackage(TestApp.context.packageName)!!

    @Before
    fun setUp() = TestApp.reset()

    private fun start(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

    /**
     * Returns null when no prompt fragment is shown.
     */
    private fun prompt(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag(CommonPromptDialog::class.java.name) as CommonPromptDialog?

    /** A debounced click: the click listener is collected on the main looper. */
    private fun click(view: View) {
        view.performClick()
        // Without this idle, the collected click would not have acted yet when the test reads the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The first child of the dialog's content view is its inflated layout, bound again to reach
     * the named views.
     */
    private fun consent() = DialogSplashInfoBinding.bind(
        (ShadowDialog.getLatestDialog() as SplashInfoDialog).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    )

    /**
     * peek leaves the intent in place, so waitMain and a later opened call can both see it.
     */
    private fun opened(splash: SplashActivity) = shadowOf(splash).peekNextStartedActivity()?.component?.className

    /**
     * True once any activity has been started, false if idleUntil stops waiting first.
     */
    private fun waitMain(splash: SplashActivity) = TestApp.idleUntil { opened(splash) != null }

    @Test
    fun processStartAttachesTheApplicationAndTheLauncherOpensSplash() {
        val app = TestApp.context as MyApplication
        assertSame(app, MyApplication.getInstance())
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        start()

        // One splash counts one activity and puts the app in the foreground, and with no stored
        // consent the consent dialog is shown.
        assertEquals(1, app.activityCount)
        assertTrue(app.isForeground)
        assertTrue(ShadowDialog.getLatestDialog() is SplashInfoDialog)

        // A launch whose address has no scheme or host starts as any other.
        Robolectric.buildActivity(SplashActivity::class.java, launcher.setData(android.net.Uri.parse("playlat"))).setup()
        // The second splash raises the count to 2, so the data with no scheme or host did not stop
        // it.
        assertEquals(2, app.activityCount)
    }

    @Test
    fun noNetworkShowsTheBlockingPromptWhoseButtonsRetryOrLeave() {
        TestApp.online(false)
        val splash = start()
        val dialog = prompt(splash)!!
        assertFalse(dialog.isCancelable)
        // The prompt cannot be dismissed, and its text is the privacy_policy_content string.
        assertEquals(splash.getString(R.string.privacy_policy_content), dialog.binding.text1.text.toString())

        TestApp.online(true)
        // Back online, the left button retries and goes on to the consent dialog.
        click(dialog.binding.dialogLeftBtn)
        assertTrue(ShadowDialog.getLatestDialog() is SplashInfoDialog)

        TestApp.online(false)
        val other = start()
        // While still offline, the right button finishes the splash.
        click(prompt(other)!!.binding.dialogRightBtn)
        assertTrue(other.isFinishing)
    }

    @Test
    fun firstLaunchConsentLinksOpenThePolicyPagesAndAgreeContinues() {
        val splash = start()
        val binding = consent()
        val text = binding.contentText.text as Spanned
        // Two clickable spans are expected; each onClick starts the web activity, and map collects
        // their common_web_url extras in span order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        val urls = links.map {
            it.onClick(binding.contentText)
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(CommonWebViewActivity::class.java.name, page.component!!.className)
            page.getStringExtra("common_web_url")
        }
        assertEquals(
            listOf("https://app.example/user-protocol.html?medium_id=3", "https://app.example/privacy-policy.html?medium_id=3"),
            urls
        )

        // skipText is the agree control: it stores consent, and the splash then opens
        // MainActivity.
        click(binding.skipText)

        assertTrue(PrefsHolder.prefs!!.getBoolean("information_agree", false))
        assertTrue(waitMain(splash))
        assertEquals(MainActivity::class.java.name, opened(splash))
    }

    @Test
    fun declineOpensTheSecondPromptWhoseButtonsAgreeOrFinish() {
        val splash = start()
        // adText declines, which opens the second prompt driven by a SplashPromptListener.
        click(consent().adText)
        val second = prompt(splash)!!
        assertTrue(second.actionListener is SplashPromptListener)

        click(second.binding.dialogLeftBtn)
        assertTrue(PrefsHolder.prefs!!.getBoolean("information_agree", false))
        assertTrue(waitMain(splash))

        // Clearing the prefs removes consent, so the next splash shows the consent dialog again.
        PrefsHolder.prefs!!.edit().clear().commit()
        val other = start()
        click(consent().adText)
        click(prompt(other)!!.binding.dialogRightBtn)
        assertTrue(other.isFinishing)
        // Leaving through the right button stores no consent.
        assertFalse(PrefsHolder.prefs!!.getBoolean("information_agree", false))
    }

    @Test
    fun configFromTheServerIsStoredTheWeChatApiRegisteredAndMainOpens() {
        PrefsHolder.putBoolean("information_agree", true)
        // wxApi is cleared, so the assertNotNull below shows that the splash set it again.
        CommonUtils.wxApi = null
        val splash = start()

        assertTrue(waitMain(splash))

        assertEquals(MainActivity::class.java.name, opened(splash))
        assertEquals("wx_local_app", PrefsHolder.prefs!!.getString("WX_APP_ID", null))
        // episodePageSize is stored as an Int, and 30 is compared through its string form.
        assertEquals("30", PrefsHolder.prefs!!.getInt("episodePageSize", 0).toString())
        assertNotNull(CommonUtils.wxApi)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aConfigErrorStillOpensMain() {
        PrefsHolder.putBoolean("information_agree", true)
        // With the config request failing, MainActivity still opens and no WX_APP_ID is stored.
        TestApp.server.failNext("config")
        val splash = start()

        assertTrue(waitMain(splash))

        assertEquals(MainActivity::class.java.name, opened(splash))
        assertNull(PrefsHolder.prefs!!.getString("WX_APP_ID", null))
    }

    @Test
    fun splashAdLoadFailureOrCloseOpensMain() {
        PrefsHolder.putBoolean("information_agree", true)
        PrefsHolder.putString("SplashEnabled", "1")
        // With SplashEnabled "1" the ad is tried; with a failing load, main is started at once and
        // read with nextStartedActivity, which consumes it.
        ATSDK.failNextLoads = true
        val failed = start()
        assertEquals(MainActivity::class.java.name, shadowOf(failed).nextStartedActivity.component!!.className)

        PrefsHolder.putString("SplashEnabled", "1")
        ATSDK.failNextLoads = false
        val shown = start()
        // By the time the config is stored, the ad container is shown and no activity has been
        // started yet.
        TestApp.idleUntil { PrefsHolder.prefs!!.getString("WX_APP_ID", null) != null }
        val ad = shown.binding.adContainer
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals("广告", ((ad.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertNull(opened(shown))

        // Running the looper for ATSDK.SHOW_MILLIS lets the shown ad close, and MainActivity opens
        // after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATSDK.SHOW_MILLIS))

        assertEquals(MainActivity::class.java.name, opened(shown))
    }

    @Test
    fun theLastPlayedDramasStoredEpisodeAddressesAreRefreshed() {
        PrefsHolder.putBoolean("information_agree", true)
        // The last-played id is stored as the string "2", and the stored row has "old" addresses
        // for episode 3.
        PrefsHolder.putString("Playlat_Play_Last", "2")
        EllatiaDbHolder.dao.insert(Ellatia(
            aliasName = null, coverUrl = null, episodeTotal = 10, followers = 0, id = 2, info = null, isEnd = 0,
            isFollowing = 0, leadingRoles = null, name = "drama 2", tags = null, unlockedEpisodeIndex = 3,
            watchingEpisodeCoverUrl = "old", watchingEpisodeIndex = 3, watchingEpisodeVideoUrl = "old", lockedEpisodeIndex = 3, time = 0L
        ))
        start()

        // The wait ends when the video address changes; both addresses are then rebuilt from the
        // server base for drama 2, episode 3.
        assertTrue(TestApp.idleUntil { EllatiaDbHolder.dao.getById(2)!!.watchingEpisodeVideoUrl != "old" })
        val stored = EllatiaDbHolder.dao.getById(2)!!
        assertEquals(TestApp.server.baseUrl() + "img/ep_2_3.png", stored.watchingEpisodeCoverUrl)
        assertEquals(TestApp.server.baseUrl() + "video/2/3.mp4", stored.watchingEpisodeVideoUrl)
    }
}
