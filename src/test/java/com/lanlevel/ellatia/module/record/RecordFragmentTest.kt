/*
 * Robolectric tests of the watch-history list inside the collect tab. Drama rows are seeded into
 * the local table from the test server's episode answer. The main screen is then started and the
 * history sub-tab opened, and each check polls until the fragment reports it has loaded. One test
 * checks the newest-first order, a row's episode text and the player intent a row's click starts.
 * The other takes the server down, checks the failure view and its retry event, then restores a
 * record the server keeps and checks that it reaches both the list and the local table.
 */
package com.lanlevel.ellatia.module.record

import android.view.View
import android.widget.TextView
import app.ellatia.dao.EllatiaDbHolder
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.home.CollectFragment
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.home.MainTabs
import com.lanlevel.ellatia.module.record.adapter.RecordListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ApiRepository

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {
    @Before
    fun setUp() = TestApp.reset()

    /** The drama as the server describes it, stored as watched up to episode (and followed or not). */
    private fun watched(id: Int, episode: Int, following: Int = 0) {
        // The row is built from the server's own episode answer, so it carries every field the app
        // would store; the data!! fails the test if the answer has no data.
        val drama = runBlocking { ApiRepository.api.getPlayEpisode(id, "") }.data!!.ellatiaData
        drama.watchingEpisodeIndex = episode
        drama.isFollowing = following
        // watched(3, 2) runs before watched(5, 4, ...), and the list is expected to show 5 before
        // 3.
        EllatiaDbHolder.dao.insert(drama)
    }

    private fun openHistory(activity: MainActivity): RecordFragment {
        // The collect tab is opened through its navigation id, and the second title is clicked to
        // switch to the history page; recordFragment is read only after settle sees isLoaded.
        val collect = MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2)
        MainTabs.titles(collect.binding.tabIndicator)[1].performClick()
        MainTabs.settle { collect.recordFragment!!.isLoaded }
        return collect.recordFragment!!
    }

    /**
     * Returns null while the adapter is not yet a RecordListAdapter, so polling conditions compare
     * with true or a whole list instead of throwing.
     */
    private fun shownIds(record: RecordFragment) = (record.binding.recyclerView.adapter as? RecordListAdapter)?.items?.map { it.id }

    /**
     * The tall w360dp-h1400dp screen lets every row lay out as a child, so getChildAt can reach a
     * row by its adapter position.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun historyListShowsWatchedDramasNewestFirstAndContinuesOne() {
        watched(3, 2)
        watched(5, 4, following = 1)
        val activity = MainTabs.start()
        val record = openHistory(activity)
        // Both ids must be in the adapter and at least two children laid out, because the
        // assertions below read row views and not only the adapter items.
        MainTabs.settle { shownIds(record)?.containsAll(listOf(3, 5)) == true && record.binding.recyclerView.childCount >= 2 }

        // The feed's first drama, watched since the main screen opened, may come first.
        assertEquals(listOf(5, 3), shownIds(record)!!.filter { it == 3 || it == 5 })
        // Nothing has scrolled, so the child index equals the adapter position and indexOf(5)
        // picks drama 5's row.
        val first = record.binding.recyclerView.getChildAt(shownIds(record)!!.indexOf(5))
        assertEquals("观看至4集", first.findViewById<TextView>(R.id.pursuit_video_item_nmb).text.toString())

        // The result of this call is discarded; the test relies on the call after the click
        // returning exactly one started activity.
        MainTabs.startedActivities(activity)
        first.performClick()
        val started = MainTabs.startedActivities(activity).single()
        assertEquals(PlaylatVideoDecActivity::class.java.name, started.component!!.className)
        // The intent carries drama id 5 and its watched episode 4, the same pair the row's text
        // shows.
        assertEquals(5, started.getIntExtra("playlat_id", 0))
        assertEquals(4, started.getIntExtra("number_episode", 0))
    }

    @Test
    fun failedRecordsOfferARetryAndTheRecordsTheServerKeepsComeBack() {
        TestApp.server.down = true
        val activity = MainTabs.start()
        val record = openHistory(activity)
        // containerLayout is the failure view; the loading layout must be gone as well, so the
        // failed load has finished.
        MainTabs.settle { record.binding.containerLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, record.binding.containerLayout.visibility)
        assertEquals(View.GONE, record.binding.loadingLayout.visibility)

        TestApp.server.down = false
        // The title text acts as the retry, and it records a follow_record_#_refresh event whose
        // params carry enter_type 1.
        record.binding.titleText.performClick()
        MainTabs.settle { MainTabs.events("follow_record_#_refresh").isNotEmpty() }
        assertEquals(listOf("{\"enter_type\":\"1\"}"), MainTabs.events("follow_record_#_refresh").map { it.params })

        // A watch record the server keeps (as after a reinstall) comes back while the local table is empty.
        runBlocking { ApiRepository.api.syncWatchRecords("""[{"ellatia_id":4,"episode_index":2}]""", "") }
        // Switching to another tab and back to the collect tab makes the history page show again.
        fun revisit() {
            MainTabs.open<com.lanlevel.ellatia.module.classify.ClassifyFragment>(activity, R.id.navigation_ellatia, 1)
            MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2)
        }
        revisit()
        // The server-kept drama 4 appears in the list, and the next assertion checks that it was
        // also written to the local table.
        MainTabs.settle { shownIds(record) == listOf(4) }
        assertEquals(listOf(4), EllatiaDbHolder.dao.getRecordList().map { it.id })
        // The list hidden by the failure shows again on the next visit, from the local table.
        revisit()
        // On the second visit there must be one laid-out row with the failure view gone, and its
        // text shows episode 2, the synced record's episode_index.
        MainTabs.settle { record.binding.recyclerView.childCount == 1 }
        assertEquals(View.GONE, record.binding.containerLayout.visibility)
        val row = record.binding.recyclerView.getChildAt(0)
        assertEquals("观看至2集", row.findViewById<TextView>(R.id.pursuit_video_item_nmb).text.toString())
    }
}
