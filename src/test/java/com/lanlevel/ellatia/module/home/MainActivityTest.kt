/*
 * Exercises MainActivity under Robolectric. It covers bottom-bar page switching with the matching
 * status bar colour, the live-data jump to the theatre page, and the two-press back exit with its
 * stored session. It also covers the sync of local watch records to the test server. Page changes,
 * bus values and network replies all arrive as posted work, so each step pumps the main looper or
 * TestApp.idleUntil before asserting. Sessions are read back through LaunchEventStore, and the
 * sync is checked through the server's stored records and its list of API calls.
 */
package com.lanlevel.ellatia.module.home

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import app.ellatia.dao.EllatiaDbHolder
import app.livebus.EventLiveDataRegistry as LiveDataBus
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.classify.ClassifyFragment
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.util.PrefsHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import store.LaunchEventStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    /** As SplashActivity.openMainOrDefer starts it. */
    private fun start(): ActivityController<MainActivity> {
        // The theatre tab's video cards are the lists issue's and do not bind here yet: its pages stay empty.
        return Robolectric.buildActivity(MainActivity::class.java, Intent(TestApp.context, MainActivity::class.java)).setup()
    }

    /**
     * Builds a local watch record for drama id at the given episode, with its video URL under the
     * test server's base URL.
     */
    private fun record(id: Int, episode: Int) = Ellatia(
        aliasName = null, coverUrl = null, episodeTotal = 20, followers = 0, id = id, info = null, isEnd = 0,
        isFollowing = 0, leadingRoles = null, name = "drama $id", tags = null, unlockedEpisodeIndex = 3,
        watchingEpisodeCoverUrl = "", watchingEpisodeIndex = episode,
        watchingEpisodeVideoUrl = "${TestApp.server.baseUrl()}video/$id/$episode.mp4", lockedEpisodeIndex = 3, time = 0L
    )

    @Test
    fun menuItemsSwitchThePagesAndTheStatusBarAndTheBusJumpsToTheTheatre() {
        val activity = start().get()
        val binding = activity.binding
        // There are four pages; positions 0 to 3 match the bottom-bar items the tests select.
        assertEquals(4, binding.viewPager.adapter!!.itemCount)
        assertEquals(Color.parseColor("#121212"), activity.window.statusBarColor)

        // Setting selectedItemId fires the selection listener; the looper idle lets the page
        // change and the status bar colour change run.
        binding.bottomNavigation.selectedItemId = R.id.navigation_special
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        // The special page at position 2 uses a white status bar, and returning to the main page
        // restores #121212.
        assertEquals(Color.WHITE, activity.window.statusBarColor)

        binding.bottomNavigation.selectedItemId = R.id.navigation_main
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(Color.parseColor("#121212"), activity.window.statusBarColor)

        // A value on Jump_to_theater selects page 1; the pager tags that page's fragment "f1".
        LiveDataBus.with("Jump_to_theater").value = "playlist"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f1") is ClassifyFragment)
    }

    @Test
    fun backTwiceWithinTwoSecondsExitsAndTheSessionIsRecorded() {
        // Session 1234 is stored as a long, and the session row is looked up later by its string
        // form.
        PrefsHolder.put("sid", 1234L, false)
        val controller = start()
        val activity = controller.get()
        // The device has been up for a while (Robolectric's uptime starts near 0).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))

        // The first press only shows the toast and leaves the activity running, which starts the
        // two-second window.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.exit_press_again), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // 1500 ms is inside the two-second window, so the second press finishes the activity; the
        // 2500 ms gap in a later test is outside it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // The row is read after destroy, and its end time must equal the exitTime value kept in
        // prefs.
        controller.pause().stop().destroy()
        val session = LaunchEventStore.recordDao(TestApp.context).findByValue("1234")!!
        assertEquals(PrefsHolder.prefs!!.getLong("exitTime", 0L), session.endTs)
    }

    @Test
    fun localWatchRecordsReachTheServerForThisDeviceAndTheFirstRunGiftIsAsked() {
        // The server keys watch records by this device id.
        PrefsHolder.putString("wid", "device-a")
        // One local row, drama 2 at episode 4, is waiting when the activity starts.
        EllatiaDbHolder.insert(record(2, 4))
        start()
        // idleUntil returns whether the condition held before it gave up, so the assert fails if
        // the record never arrives.
        assertTrue(TestApp.idleUntil { TestApp.server.watchRecords("device-a")[2] == 4 })
        assertTrue(TestApp.server.apiCalls().contains("send_play"))
        // A positive send_play pref is what the last test presets to show the call is not made
        // again.
        assertTrue(PrefsHolder.prefs!!.getLong("send_play", 0L) > 0L)

        // "collect_refresh" (sent when a follow or the history changes) syncs again.
        EllatiaDbHolder.insert(record(5, 2))
        // A value on collect_refresh syncs again, now carrying drama 5 at episode 2.
        LiveDataBus.with("collect_refresh").value = "refresh"
        assertTrue(TestApp.idleUntil { TestApp.server.watchRecords("device-a")[5] == 2 })
        // No record reached the server under an empty device id.
        assertTrue(TestApp.server.watchRecords("").isEmpty())
    }

    @Test
    fun pressesMoreThanTwoSecondsApartOnlyWarnAgain() {
        val activity = start().get()
        // Uptime is moved forward before the first press, as in the exit test.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        activity.onBackPressed()
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500))
        // Clearing the toasts makes the check below see the second press's toast, not the first
        // one.
        ShadowToast.reset()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.exit_press_again), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSecondRecordOfTheSameSessionExtendsItInsteadOfAddingOne() {
        // Session 77 started 5 s ago; recordSession is called directly twice, with no activity.
        PrefsHolder.put("sid", 77L, false)
        PrefsHolder.put("startTime", System.currentTimeMillis() - 5_000L, false)
        MainActivity.recordSession()
        val first = LaunchEventStore.recordDao(TestApp.context).findByValue("77")!!
        MainActivity.recordSession()

        val all = LaunchEventStore.recordDao(TestApp.context).getAll()
        assertEquals(1, all.size)
        // There is still one row, and its duration has at least doubled. For example, 5000 plus
        // another 5000 gives 10000 ≥ 2 × 5000, which shows the second call extended the stored
        // duration instead of replacing it.
        assertTrue(all[0].duration!! >= 2 * first.duration!!)
        assertTrue(first.duration!! >= 5_000L)
    }

    @Test
    fun nothingIsSentWhenThereIsNoLocalRecordAndTheGiftIsAskedOnlyOnce() {
        // A preset send_play value marks the gift as already asked.
        PrefsHolder.put("send_play", 1L, false)
        start()
        TestApp.idleUntil(1000) { false } // the start's calls have reached the server by now
        val calls = TestApp.server.apiCalls()
        // With no local rows there is no watch_records call, and send_play is not called again.
        assertFalse(calls.contains("watch_records"))
        assertFalse(calls.contains("send_play"))
    }
}
