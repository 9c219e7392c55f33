/*
 * Opens the profile page of MainActivity and checks the guest view. It covers the seven-digit
 * guest id from the stored account_id, the 64-pixel avatar bitmap and the stored tab show event.
 * It also checks which screen each row opens. Started screens are collected by draining every
 * intent, and the checks test membership because the feed may start its own screen meanwhile.
 */
package com.lanlevel.ellatia.module.mine

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.home.MainTabs
import com.lanlevel.ellatia.util.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.EventStore

/** The mine tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun setUp() = TestApp.reset()

    /** The screens started by the time a tap is handled (the feed may open the detail screen on its own meanwhile). */
    private fun tapFor(view: View): List<String> {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(TestApp.context as android.app.Application)
        // Drains every intent started so far, so the result can also contain screens the feed
        // opened.
        return generateSequence { app.nextStartedActivity }.map { it.component!!.className }.toList()
    }

    @Test
    fun mineTabShowsTheGuestAndOpensSettingsAndAbout() {
        TestApp.loadConfig()
        PrefsHolder.put("update_type", 1000002L, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The profile item selects page 3.
        val mine = MainTabs.open<MineFragment>(main, R.id.navigation_profile, 3)

        // The guest id is the account id the config stored, the same on every visit.
        assertEquals("游客ID：" + PrefsHolder.getString("account_id", null), mine.binding.nameText.text.toString())
        // The guest id must be exactly seven digits after the label.
        assertTrue(mine.binding.nameText.text.matches(Regex("游客ID：\\d{7}")))
        assertTrue(TestApp.idleUntil { (mine.binding.manageUserAvatar.drawable as? BitmapDrawable)?.bitmap?.width == 64 })
        // Showing the tab stores a tab_#_#_show event with page 5.
        assertNotNull(EventStore.find(TestApp.context, "tab_#_#_show", "{\"page\":5}"))

        // The settings, contact and help rows all open SettingActivity, while the about row opens
        // AboutActivity.
        assertTrue(SettingActivity::class.java.name in tapFor(mine.binding.rlSetting))
        assertTrue(SettingActivity::class.java.name in tapFor(mine.binding.contactUs))
        assertTrue(SettingActivity::class.java.name in tapFor(mine.binding.helpFeedback))
        assertTrue(AboutActivity::class.java.name in tapFor(mine.binding.aboutUs))
    }
}
