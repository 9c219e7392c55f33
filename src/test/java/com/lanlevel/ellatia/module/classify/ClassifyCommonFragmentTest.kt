/*
 * Drives the category pages inside the main screen's theatre tab against the local server.
 * MainTabs starts the activity, switches tabs and waits on conditions, and TestApp.reset clears
 * the shared singletons before each test. The tests cover the two-block page layout and its
 * paging, video autoplay when scrolling stops, show events written to the analytics store,
 * following and unfollowing as seen in the pursuit list and the local database, and the offline
 * and failed-load states with their retry buttons.
 */
package com.lanlevel.ellatia.module.classify

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ellatia.dao.EllatiaDbHolder
import cn.jzvd.Jzvd
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.dialog.CancelCollectionDialog
import com.lanlevel.ellatia.module.home.CollectFragment
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.home.MainTabs
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.ellatia.widgets.player.CustomVideoPlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import repository.ApiRepository

@RunWith(RobolectricTestRunner::class)
class ClassifyCommonFragmentTest {
    /**
     * Runs before every test, so each one starts with fresh prefs, databases, ad state and a Wi-Fi
     * connection.
     */
    @Before
    fun setUp() = TestApp.reset()

    /** Opens the theatre tab and waits for the first category page to show its blocks. */
    private fun openTheatre(activity: MainActivity = MainTabs.start()): ClassifyCommonFragment {
        val theatre: ClassifyFragment = MainTabs.open(activity, R.id.navigation_ellatia, 1)
        // The category pages are created only once the category answer arrives, so the wait comes
        // before fragments[0] is read.
        MainTabs.settle { theatre.fragments.isNotEmpty() }
        val page = theatre.fragments[0] as ClassifyCommonFragment
        // Waits for the first page's blocks to be laid out as children, because callers read views
        // straight from getChildAt.
        MainTabs.settle { page.binding.recyclerView.childCount > 0 }
        return page
    }

    /**
     * Child 0 is the video card block (block style 1) on a page scrolled to the top.
     */
    private fun card(page: ClassifyCommonFragment) = page.binding.recyclerView.getChildAt(0)

    /**
     * Gives null when the pursuit list has no ClassifyListAdapter yet or its items are null, so a
     * comparison against a list fails rather than throws.
     */
    private fun shownIds(pursuit: com.lanlevel.ellatia.module.pursuit.PursuitFragment) =
        (pursuit.binding.recyclerView.adapter as? ClassifyListAdapter)?.items?.map { it.id }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun categoryPageShowsVideoCardAndGridAndPagesThroughTheServer() {
        val activity = MainTabs.start()
        val page = openTheatre(activity)
        val rv = page.binding.recyclerView
        assertEquals(View.VISIBLE, rv.visibility)
        // The first page holds two blocks: style 1 is the video card and style 2 is the grid.
        assertEquals(listOf(1, 2), page.adapter!!.data.map { it.blockStyle })
        assertEquals("总裁的替身新娘", card(page).findViewById<TextView>(R.id.item_title_text).text.toString())
        val grid = rv.getChildAt(1).findViewById<RecyclerView>(R.id.item_com_ass_banner_rv)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // The grid lays its dramas out in 3 columns, and on this page they are dramas 3, 5 and 6.
        assertEquals(listOf(3, 5, 6), (grid.adapter as ClassifyListAdapter).items!!.map { it.id })

        // Called with its result unused before the click. After the click, single() expects
        // exactly one started activity.
        MainTabs.startedActivities(activity)
        grid.getChildAt(0).findViewById<View>(R.id.ll_container).performClick()
        val started = MainTabs.startedActivities(activity).single()
        assertEquals(PlaylatVideoDecActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("playlat_id", 0))
        // The trailing comma in the match keeps ids such as 30 or 31 from being counted as drama
        // 3.
        assertEquals(1, MainTabs.events("ellatia_#_#_click").count { it.params!!.contains("\"ellatia_id\":3,") })

        card(page).findViewById<View>(R.id.item_com_ass_video_click_view).performClick()
        assertEquals(1, MainTabs.startedActivities(activity).single().getIntExtra("playlat_id", 0))
        assertEquals(1, MainTabs.events("theater_block_#_click").size)

        // A 40-pixel scroll reaches the end of the two-block page and triggers load-more. Page 2
        // adds a third block whose drama has id 2.
        rv.smoothScrollBy(0, 40)
        MainTabs.settle { page.adapter!!.itemCount == 3 }
        assertEquals(2, page.page)
        assertEquals(2, page.adapter!!.data[2].ellatia.id)

        // A refresh goes back to page 1 and replaces the three blocks with the first page's two.
        page.binding.refreshLayout.autoRefresh()
        MainTabs.settle { page.page == 1 && page.adapter!!.itemCount == 2 }
        assertEquals(1, page.page)
        assertEquals(listOf(1, 2), page.adapter!!.data.map { it.blockStyle })
    }

    @Test
    fun scrollIdlePlaysTheVideoCardOnScreenOnWifiAndOnMobileData() {
        val page = openTheatre()
        val player = card(page).findViewById<CustomVideoPlayer>(R.id.item_com_ass_video_player)
        // Releasing all videos first puts the player back to STATE_NORMAL. The 2-pixel scroll then
        // only needs to end for the page to start playback, and the state reaching PREPARING shows
        // that it did.
        fun scrollAndPlay(): Int {
            Jzvd.releaseAllVideos()
            assertEquals(Jzvd.STATE_NORMAL, player.state)
            page.binding.recyclerView.smoothScrollBy(0, 2)
            MainTabs.settle { player.state == Jzvd.STATE_PREPARING }
            return player.state
        }

        assertEquals(Jzvd.STATE_PREPARING, scrollAndPlay())
        assertEquals(page.adapter!!.data[0].ellatia.watchingEpisodeVideoUrl, player.jzDataSource.currentUrl.toString())

        // Cleared before the switch to a mobile connection, so the second play starts with this
        // Jzvd flag unset.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false
        val manager = TestApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Replaces the Wi-Fi connection set by TestApp.reset with a connected mobile one. The card
        // must still start playing.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals(Jzvd.STATE_PREPARING, scrollAndPlay())
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun blocksAndDramasOnScreenAreReportedOnceIntoTheAnalyticsStore() {
        val activity = MainTabs.start()
        val page = openTheatre(activity)
        // Waits until all three grid cells exist, so every drama on screen can be reported in the
        // draw passes below.
        MainTabs.settle { page.binding.recyclerView.getChildAt(1)?.findViewById<RecyclerView>(R.id.item_com_ass_banner_rv)?.childCount == 3 }
        // Robolectric lays the screen out but draws no frames: each frame's draw pass is dispatched here.
        repeat(2) { activity.window.decorView.viewTreeObserver.dispatchOnDraw() }

        val blocks = page.adapter!!.data
        // Compared as sets, so the assertion checks which blocks were reported but not how often.
        // The count check below covers repeats.
        assertEquals(blocks.map { "{\"page\":\"101\",\"resource_id\":${it.blockPositionId},\"policy_id\":7,\"plan_id\":7,\"sort_id\":0}" }.toSet(),
            MainTabs.events("theater_block_#_show").map { it.params }.toSet())
        val shown = MainTabs.events("ellatia_#_#_show")
        // The ids are taken from each event's JSON params. They are the card's drama 1 and the
        // grid's 3, 5 and 6.
        assertEquals(setOf(1, 3, 5, 6), shown.map { Regex("\"ellatia_id\":(\\d+)").find(it.params!!)!!.groupValues[1].toInt() }.toSet())
        // Each of the four events has a count of 1, even after two draw passes.
        assertEquals(listOf(1, 1, 1, 1), shown.map { it.count })
    }

    @Test
    fun followFromVideoCardShowsInPursuitListAndUnfollowAfterConfirmRemovesIt() {
        val activity = MainTabs.start()
        var page = openTheatre(activity)
        // The card's follow label starts in its unfollowed text.
        val follow = card(page).findViewById<TextView>(R.id.item_add_follow_text)
        assertEquals("追", follow.text.toString())

        follow.performClick()
        MainTabs.settle { MainTabs.serverFollows(1) }
        assertEquals("已追", follow.text.toString())
        assertTrue(ShadowToast.showedToast("追剧成功"))
        assertTrue(MainTabs.serverFollows(1))
        // The collect tab at index 2 holds the pursuit fragment, and following should place drama
        // 1 there.
        val pursuit = MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2).pursuitFragment!!
        MainTabs.settle { pursuit.binding.recyclerView.adapter != null }
        assertEquals(listOf(1), shownIds(pursuit))
        // With one followed drama the empty prompt container stays hidden.
        assertEquals(View.GONE, pursuit.binding.listContainer.visibility)

        // Opening the tab again gives the page that is current now, so the card is looked up
        // afresh.
        page = openTheatre(activity)
        card(page).findViewById<TextView>(R.id.item_add_follow_text).performClick()
        // Tapping a followed card asks first; unfollowing happens only after the dialog's right
        // button is pressed.
        MainTabs.settle { activity.supportFragmentManager.fragments.any { it is CancelCollectionDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is CancelCollectionDialog } as CancelCollectionDialog
        dialog.binding.dialogRightBtn.performClick()
        MainTabs.settle { !MainTabs.serverFollows(1) }
        assertFalse(MainTabs.serverFollows(1))
        assertEquals("追", card(page).findViewById<TextView>(R.id.item_add_follow_text).text.toString())
        // With nothing followed, here or on the server, the list gives way to the empty prompt.
        MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2)
        MainTabs.settle { pursuit.binding.refreshLayout.visibility == View.GONE }
        assertEquals(View.GONE, pursuit.binding.refreshLayout.visibility)
        assertEquals(View.VISIBLE, pursuit.binding.listContainer.visibility)
        assertTrue(EllatiaDbHolder.dao.getPursuitList().isEmpty())
    }

    @Test
    fun followingADramaStoredAsWatchedUpdatesItsRow() {
        // Fetches drama 1 from the server and stores it locally as watched up to episode 4, before
        // any page shows it.
        val drama = runBlocking { ApiRepository.api.getPlayEpisode(1, "") }.data!!.ellatiaData
        drama.watchingEpisodeIndex = 4
        EllatiaDbHolder.dao.insert(drama)
        val page = openTheatre()

        card(page).findViewById<TextView>(R.id.item_add_follow_text).performClick()
        MainTabs.settle { MainTabs.serverFollows(1) }
        // Following must update the existing row, not add a second one. The count of 1 and the
        // kept index 4 show the row was updated in place.
        val rows = EllatiaDbHolder.dao.getRecordList().filter { it.id == 1 }
        assertEquals(1, rows.size)
        assertEquals(1, rows[0].isFollowing)
        assertEquals(4, rows[0].watchingEpisodeIndex)
    }

    @Test
    fun offlineOrFailedFirstPageShowsItsStateAndRetryLoadsIt() {
        // With no connection, the first category page ends up loaded but showing the network error
        // view.
        TestApp.online(false)
        val activity = MainTabs.start()
        val theatre: ClassifyFragment = MainTabs.open(activity, R.id.navigation_ellatia, 1)
        // Waits for isLoaded, not for children, because an offline page never lays out any blocks.
        MainTabs.settle { theatre.fragments.isNotEmpty() && (theatre.fragments[0] as ClassifyCommonFragment).isLoaded }
        val first = theatre.fragments[0] as ClassifyCommonFragment
        assertEquals(View.VISIBLE, first.binding.networkErrorView.root.visibility)
        first.binding.refreshLayout.autoRefresh()
        // The counter makes each settle run a fixed number of checks, since pull-to-refresh and
        // load-more change no state to wait on while offline.
        var frames = 0
        MainTabs.settle { ++frames > 40 }
        first.binding.refreshLayout.autoLoadMore()
        MainTabs.settle { ++frames > 80 }
        // Neither the refresh nor the load-more moved paging, so page stays at 1 and the error
        // view is still shown.
        assertEquals(1, first.page)
        assertEquals(View.VISIBLE, first.binding.networkErrorView.root.visibility)
        TestApp.online(true)
        // Back online, tapping the error view loads the page again.
        first.binding.networkErrorView.root.performClick()
        MainTabs.settle { first.binding.recyclerView.childCount > 0 }
        assertEquals(View.VISIBLE, first.binding.recyclerView.visibility)

        // With the server marked down, the second category page ends on its empty view rather than
        // the network error view, since the device is still online.
        TestApp.server.down = true
        MainTabs.titles(theatre.binding.tabIndicator)[1].performClick()
        val second = theatre.fragments[1] as ClassifyCommonFragment
        MainTabs.settle { second.binding.emptyView.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, second.binding.emptyView.root.visibility)
        TestApp.server.down = false
        // The empty view's refresh button reloads the page after the server is back. Its first
        // block shows drama 2.
        second.binding.emptyView.refreshButton.performClick()
        MainTabs.settle { second.binding.recyclerView.childCount > 0 }
        assertEquals(View.VISIBLE, second.binding.recyclerView.visibility)
        assertEquals(2, second.adapter!!.data[0].ellatia.id)
    }
}
