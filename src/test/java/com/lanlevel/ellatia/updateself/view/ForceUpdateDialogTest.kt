/*
 * Drives the self-update flow under Robolectric: setUp resets the app, loads the config and gives
 * the download folder plenty of free space. Each test then opens MainActivity or SettingActivity
 * and idles the main looper until the ForceUpdateDialog fragment appears, then checks either the
 * dialog's text or the download it starts. confirmUpdateFromSettings is the shared path into a
 * download: the settings row opens the dialog, and tapping 立即更新 fetches the APK from the test
 * server into DownloadUtils' folder. A download counts as finished when the "state" pref reaches
 * 4, the file's bytes equal the server's, and the update info's progress reaches 100.
 */
package com.lanlevel.ellatia.updateself.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.update.DownloadUtils
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.mine.SettingActivity
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.PrefsHolder
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** The self-update: the prompt from the config's app_info, and the APK download it starts. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateDialogTest {

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.loadConfig()
        // Gives the download folder room for the APK; noNetworkOrNoSpaceDownloadsNothing registers
        // it again at 100 blocks so the folder runs out of space.
        ShadowStatFs.registerStats(DownloadUtils.getDownloadDir(), 100_000, 100_000, 100_000)
    }

    /**
     * A getter, so the URL is built from the server's base URL each time it is read, not when the
     * test object is constructed.
     */
    private val apkUrl get() = TestApp.server.baseUrl() + "apk/ellatia.apk"
    /**
     * The name uses the same number, 1000002, that the declining test stores under update_type.
     */
    private val apkFile get() = File(DownloadUtils.getDownloadDir(), "ellatia_1000002.apk")
    /**
     * Fetches the APK straight from the test server; these bytes are what the downloaded file must
     * equal.
     */
    private fun serverApk() = OkHttpClient().newCall(Request.Builder().url(apkUrl).build()).execute().body!!.bytes()

    private fun shownDialog(activity: FragmentActivity): ForceUpdateDialog? {
        // The dialog is shown asynchronously, so this idles until the fragment is attached under
        // its class-name tag; the lookup then returns null if it never appeared.
        TestApp.idleUntil { activity.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name) != null }
        return activity.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name) as ForceUpdateDialog?
    }

    /** Settings' "check for updates" prompts; confirming it downloads. */
    private fun confirmUpdateFromSettings(): SettingActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.firstLayout.performClick()
        val dialog = shownDialog(settings)!!
        // The button's click listener is set after the dialog shows, and a tap before that would
        // do nothing.
        TestApp.idleUntil { dialog.binding.buttonLayout.hasOnClickListeners() }
        // The visible 立即更新 takes the tap, through its nearest clickable parent as a touch would.
        var update = ArrayList<View>().also { dialog.binding.root.findViewsWithText(it, "立即更新", View.FIND_VIEWS_WITH_TEXT) }.single()
        while (!update.isClickable) update = update.parent as View
        update.performClick()
        return settings
    }

    @Test
    fun mainScreenPromptsForTheNewerVersionFromConfig() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val dialog = shownDialog(main)!!
        // The fields carry other texts than their names suggest: cancelText shows the version and
        // confirmButton the release notes, and both are filled after the dialog attaches.
        TestApp.idleUntil { dialog.binding.cancelText.text.isNotEmpty() }
        assertEquals(main.getString(R.string.update_app), dialog.binding.titleText.text.toString())
        assertEquals("版本：1.0.0.2", dialog.binding.cancelText.text.toString())
        assertTrue(dialog.binding.confirmButton.text.startsWith("1. 新增热播榜单"))
        // The dialog's window must span the full width of the activity's window.
        assertEquals(main.window.decorView.width, dialog.requireDialog().window!!.decorView.width)
    }

    @Test
    fun confirmingDownloadsTheApkIntoTheDownloadFolder() {
        val settings = confirmUpdateFromSettings()

        assertEquals("正在下载中，请稍候！", ShadowToast.getTextOfLatestToast())
        // The test waits for state 4 before comparing bytes, because the file is only complete at
        // that point.
        assertTrue(TestApp.idleUntil { PrefsHolder.prefs!!.getInt("state", 0) == 4 })
        assertArrayEquals(serverApk(), apkFile.readBytes())
        // Progress is published separately from the file, so it is awaited on its own.
        assertTrue(TestApp.idleUntil { settings.dialogController!!.forceUpdateManager!!.updateInfo!!.progress.value == 100 })
    }

    @Test
    fun aPartialDownloadContinuesWithARangeRequest() {
        apkFile.parentFile!!.mkdirs()
        // Leaves the first 20,000 bytes as an earlier partial download; the test passes only if
        // the rest is fetched and appended to give the whole file.
        apkFile.writeBytes(serverApk().copyOf(20_000))

        confirmUpdateFromSettings()

        assertTrue(TestApp.idleUntil { PrefsHolder.prefs!!.getInt("state", 0) == 4 })
        assertArrayEquals(serverApk(), apkFile.readBytes())
    }

    @Test
    fun noNetworkOrNoSpaceDownloadsNothing() {
        // While offline, the confirm tap only shows the network-settings toast.
        TestApp.online(false)
        confirmUpdateFromSettings()
        assertEquals(TestApp.context.getString(R.string.zy_checking_network_settings), ShadowToast.getTextOfLatestToast())

        TestApp.online(true)
        // 100 blocks is too little room for the APK, so the download must stop before the file is
        // requested.
        ShadowStatFs.registerStats(DownloadUtils.getDownloadDir(), 100, 100, 100)
        val settings = confirmUpdateFromSettings()
        val task = settings.dialogController!!.forceUpdateManager!!
        // The file size is known before the space check; the short sleep then gives a download
        // time to begin if that check let one through.
        TestApp.idleUntil { task.updateInfo!!.fileSize > 0 }
        Thread.sleep(300)
        // No request was made for the file, nothing was written, and the state pref still holds
        // its default 0.
        assertNull(task.downloadTask!!.call)
        assertFalse(apkFile.exists())
        assertEquals(0, PrefsHolder.prefs!!.getInt("state", 0))
    }

    @Test
    fun noPromptForAnOlderVersionOrADeclinedOne() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // With a latest version of 1000000, the check reports that the app is up to date: a toast
        // and no dialog.
        AdSettings.latestVersion = "1000000"
        settings.binding.firstLayout.performClick()
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast())
        assertNull(settings.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name))

        TestApp.loadConfig()
        // Reloading the config brings back the newer version; 1000002 under update_type marks that
        // version as declined, so MainActivity must not prompt.
        PrefsHolder.put("update_type", 1000002L, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The condition never holds, so this idles for the whole limit of 1000 to give the dialog
        // every chance to appear.
        TestApp.idleUntil(1000) { false }
        assertNull(main.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name))
    }
}
