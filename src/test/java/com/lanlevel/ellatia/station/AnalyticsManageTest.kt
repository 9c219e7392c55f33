/*
 * Robolectric tests of event counting and session storage. Events in EventStore are rows keyed by
 * event id and params, and a repeat raises the row's count. A session in LaunchEventStore is found
 * by the sid kept in prefs, and it is extended by later recordSession calls. setUp resets and then
 * runs processStart, so each test begins with the process's own launch event.
 */
package com.lanlevel.ellatia.station

import android.os.Looper
import android.view.ViewGroup
import app.report.model.EventRecord
import com.galbeza.ellatia.TestApp
import com.galbeza.ellatia.databinding.DialogSplashInfoBinding
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.splash.SplashActivity
import com.lanlevel.ellatia.module.splash.SplashInfoDialog
import com.lanlevel.ellatia.util.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import store.EventStore
import store.LaunchEventStore

@RunWith(RobolectricTestRunner::class)
class AnalyticsManageTest {
    @Before
    fun setUp() {
        TestApp.reset()
        // processStart adds one launch_#_#_open, which is part of the counts in the first test.
        TestApp.processStart()
    }

    /**
     * associate keeps one entry per event id, so this map suits only events that have a single
     * row.
     */
    private fun events() = EventStore.dao(TestApp.context).all.filterIsInstance<EventRecord>().associate { it.eventId to it.count }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun consentEventsAreCountedPerEventAndParams() {
        splash()
        // Each of the two splashes shows the consent dialog, which gives two privacy show events;
        // agreeing on the latest adds one agree click.
        splash()
        val dialog = ShadowDialog.getLatestDialog() as SplashInfoDialog
        DialogSplashInfoBinding.bind(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).skipText.performClick()

        assertEquals(
            // launch_open: once at process start, once more when the splash goes on after consent
            mapOf("launch_#_#_open" to 2, "launch_privacy_#_show" to 2, "launch_privacy_agree_click" to 1),
            events()
        )
    }

    @Test
    fun eventsWithOtherParamsAreRowsOfTheirOwn() {
        AnalyticsManage.tabShow(TestApp.context, 1, 2)
        AnalyticsManage.tabShow(TestApp.context, 1, 2)
        AnalyticsManage.tabShow(TestApp.context, 1, 3)

        val tabs = EventStore.dao(TestApp.context).all.filterIsInstance<EventRecord>().filter { it.eventId == "tab_#_#_show" }
        // The repeated params reach count 2, while the other params make a new row with count 1;
        // rows come back in insert order.
        assertEquals(listOf(2, 1), tabs.map { it.count })
        assertTrue(tabs[0].params!!.contains("2") && tabs[1].params!!.contains("3"))
    }

    @Test
    fun aSessionIsStoredFromItsStartAndExtendedLater() {
        val before = System.currentTimeMillis()
        splash()
        val start = PrefsHolder.prefs!!.getLong("startTime", 0L)
        assertTrue(start >= before)
        // The sleep makes the session's end time later than its start.
        Thread.sleep(5)

        MainActivity.recordSession()
        val sid = PrefsHolder.prefs!!.getLong("sid", 0L).toString()
        val first = LaunchEventStore.recordDao(TestApp.context).findByValue(sid)!!
        assertEquals(start, first.startTs)
        // The first record's duration is its end minus the stored start.
        assertEquals(first.endTs!! - start, first.duration)

        Thread.sleep(5)
        MainActivity.recordSession()
        val all = LaunchEventStore.recordDao(TestApp.context).getAll()
        assertEquals(1, all.size)
        assertTrue(all[0].endTs!! > first.endTs!!)
        // The same sid updates the one row: the duration becomes the old duration plus the new end
        // minus start; for example start 1000, end 1010 gives 10, and a later end 1020 gives 10 +
        // 20 = 30.
        assertEquals(first.duration!! + all[0].endTs!! - start, all[0].duration)
    }
}
