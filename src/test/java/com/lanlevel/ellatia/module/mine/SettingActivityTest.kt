/*
 * Checks the settings screen. The personalisation checkbox writes individuationSwitch, and a new
 * instance reads the same value back. Clearing the cache deletes a planted cache file and shows
 * 0M. Checking for updates shows ForceUpdateDialog once the config is loaded.
 */
package com.lanlevel.ellatia.module.mine

import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog
import com.lanlevel.ellatia.util.PrefsHolder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The settings screen: personalised recommendations, clear cache, check for updates. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun switchClearCacheAndCheckForUpdates() {
        TestApp.loadConfig()
        // A 4096-byte file in the cache directory gives the clear action something to delete.
        val cached = File(TestApp.context.cacheDir, "img/cover.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = settings.binding

        // Personalised recommendations start switched on.
        assertTrue(binding.checkBox.isChecked)
        binding.checkBox.performClick()
        // The default here is true, so reading false proves the tap stored false.
        assertFalse(PrefsHolder.prefs!!.getBoolean("individuationSwitch", true))
        // Opened again, the screen keeps the choice.
        assertFalse(Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.checkBox.isChecked)
        assertFalse(PrefsHolder.prefs!!.getBoolean("individuationSwitch", true))

        binding.secondLayout.performClick()
        assertFalse(cached.exists())
        // After clearing, the deleted file is gone and the footer shows 0M.
        assertEquals("0M", binding.footerText.text.toString())
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())

        binding.firstLayout.performClick()
        // The dialog appears only after the update check's reply, so the test waits for it.
        assertTrue(TestApp.idleUntil { settings.supportFragmentManager.findFragmentByTag(ForceUpdateDialog::class.java.name) != null })
    }
}
