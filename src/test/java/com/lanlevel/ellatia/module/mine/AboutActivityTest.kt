/*
 * Checks the about screen against the loaded config and the test server. It covers the version
 * title, the policy links that open CommonWebViewActivity, the system settings and view intents,
 * and withdrawing consent, which restarts at the splash screen. It also covers the logo-tap toasts
 * and dialog. Each tap is followed by a looper idle so its intent is recorded before it is read.
 */
package com.lanlevel.ellatia.module.mine

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.splash.SplashActivity
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import com.lanlevel.ellatia.util.PrefsHolder
import com.lanlevel.ellatia.util.ToastDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The about screen: version, policy links from the config, permissions, contact, logo taps. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    /**
     * Clicks the view, runs the main looper, and then takes the next intent started through the
     * application; taking it also removes it.
     */
    private fun tapFor(view: View): Intent {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(TestApp.context as android.app.Application).nextStartedActivity
    }

    /**
     * The expected URL of a policy page on the test server, for the slug the config gives that
     * link.
     */
    private fun policy(slug: String) = TestApp.server.baseUrl() + "policy/$slug.html"

    @Test
    fun aboutShowsTheVersionAndOpensItsLinks() {
        // The policy links come from the config, so it is loaded before the screen starts.
        TestApp.loadConfig()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = about.getBinding()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("版本号 1.0.0.0", binding.titleText.text.toString())
        // The content is laid out below the title bar.
        assertEquals(R.id.title_layout, (binding.root.layoutParams as RelativeLayout.LayoutParams).getRule(RelativeLayout.BELOW))
        val page = tapFor(binding.zyPrivacyPolicy)
        assertEquals(CommonWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("隐私政策", page.getStringExtra("common_web_title"))
        assertEquals(policy("privacy_policy"), page.getStringExtra("common_web_url"))
        // Permission management opens the app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapFor(binding.zyPrivacyAuthorityManagement).action)
        assertEquals(Intent.ACTION_VIEW, tapFor(binding.itemFifth).action)
        // Set to true first; the getBoolean below uses true as its default, so reading false
        // proves the tap stored false.
        PrefsHolder.putBoolean("information_agree", true)
        val start = tapFor(binding.zyWithdrawPrivacyConsent)
        assertEquals(SplashActivity::class.java.name, start.component!!.className)
        // The splash screen starts with CLEAR_TASK, so nothing of the current task stays beneath
        // it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, start.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertFalse(PrefsHolder.prefs!!.getBoolean("information_agree", true))

        // Three logo taps show the channel toast; three more show the ToastDialog, which is found
        // by its class name used as its tag.
        repeat(3) { binding.iconView.performClick() }
        assertEquals("当前版本：cm_yingyonghui_mubao", ShadowToast.getTextOfLatestToast())
        repeat(3) { binding.iconView.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(about.supportFragmentManager.findFragmentByTag(ToastDialog::class.java.name))
    }

    @Test
    fun eachPolicyLinkOpensItsPageFromTheConfig() {
        TestApp.loadConfig()
        val binding = Robolectric.buildActivity(AboutActivity::class.java).setup().get().getBinding()
        shadowOf(Looper.getMainLooper()).idle()

        val links = mapOf(
            binding.zyUserAgreement to "user_agreement", binding.zyPrivacyPolicy to "privacy_policy",
            binding.appCancellationProtocolDesc to "cancellation", binding.appPrivacyProtectDesc to "minor_privacy",
            binding.appCollectPrivacyDesc to "collect_list", binding.appPersonPrivacyDesc to "share_list",
            binding.zyAppPermissionDesc to "permissions", binding.zyPersonalInfoList to "children_privacy"
        )
        // Each of the eight links opens the page for its own slug.
        for ((view, slug) in links) assertEquals(policy(slug), tapFor(view).getStringExtra("common_web_url"))
    }
}
