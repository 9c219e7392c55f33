/*
 * Robolectric tests of the search screen against the test server. open builds the activity and
 * waits for the hot list. search types a keyword and clicks the title view, and pullUp loads the
 * next result page. Other helpers read the result names, the stored analytics event ids and the
 * saved history JSON. The tests cover hot-list taps, paging, replacing results with a new keyword,
 * history tags, a blank keyword, empty answers and a server that is down.
 */
package com.lanlevel.ellatia.module.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.report.model.EventRecord
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.classify.ClassifyCommonFragment
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.PrefsHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.scwang.smart.refresh.layout.constant.RefreshState
import repository.ApiRepository
import store.EventStore
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() = TestApp.reset()

    /** Opens the screen as the theatre tab does, and waits for the hot list. */
    private fun open(waitForHotList: Boolean = true): SearchActivity {
        // The instance is only constructed, never attached; its construction is all the screen
        // needs.
        ClassifyCommonFragment() // the theatre's pages set the app-wide refresh header and footer first
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(TestApp.context, SearchActivity::class.java)).setup().get()
        // When waiting, a hot list that never arrives fails here through assertTrue, instead of
        // later as a null dereference.
        if (waitForHotList) assertTrue(TestApp.idleUntil { activity.hotHorizontalAdapter != null })
        return activity
    }

    private fun SearchActivity.search(kw: String) {
        binding.searchInput.setText(kw)
        // The title text view works as the search button; the Enter key in the field does the
        // same, as the paging test shows.
        binding.titleTextView.performClick()
    }

    /** Pulls the result list up for its next page and waits until that answer is shown. */
    private fun SearchActivity.pullUp() {
        // next is taken before the load, so the wait can tell the new answer from the page already
        // shown.
        val next = page + 1
        assertTrue(binding.refreshLayout.autoLoadMore())
        // Each poll also runs the main looper for 100 ms, so the refresh layout can finish and
        // return to RefreshState.None; the wait needs both the new page number and that state.
        assertTrue(TestApp.idleUntil {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            page == next && binding.refreshLayout.state == RefreshState.None
        })
    }

    /**
     * Stays null until the first search creates newSearchAdapter, so conditions can wait on
     * equality without throwing.
     */
    private fun SearchActivity.results() = newSearchAdapter?.items?.map { it.name }

    /** The analytics events recorded, less the app start's own launch event. */
    @Suppress("UNCHECKED_CAST")
    private fun events(): List<String?> =
        (EventStore.dao(TestApp.context).getAll() as List<EventRecord>).map { it.eventId }.filter { it != "launch_#_#_open" }

    /**
     * History is a JSON array string under searchHistoryData with the newest keyword first, for
     * example "[\"都市\",\"古装\"]" after searching 古装 and then 都市.
     */
    private fun history(): String? = PrefsHolder.getString("searchHistoryData", null)

    @Test
    fun hotListShowsTheServersHotDramasAndATapOpensOne() {
        val activity = open()

        // The hot page holds five dramas (most followed first): three in the horizontal row, the rest below.
        assertEquals(listOf("凤归长安", "神医归来", "总裁的替身新娘"), activity.hotHorizontalAdapter!!.items!!.map { it.name })
        assertEquals(2, activity.hotVerticalAdapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.scrollContainer.visibility)

        // Tapping the first hot-word row starts the player for drama id 2 and records a
        // player-open event, then a click event.
        activity.binding.hotWordList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(TestApp.context as Application).nextStartedActivity
        assertEquals(PlaylatVideoDecActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("playlat_id", 0))
        assertEquals(listOf("player_#_#_open", "ellatia_#_#_click"), events())
    }

    @Test
    fun keywordSearchFillsPagesAndANewKeywordReplacesThem() {
        val activity = open()

        // The first page for 都市 holds two names, and both rows are laid out as children.
        activity.search("都市")
        assertTrue(TestApp.idleUntil { activity.results() == listOf("总裁的替身新娘", "逆袭人生") })
        assertEquals(View.VISIBLE, activity.binding.refreshLayout.visibility)
        assertEquals(2, activity.binding.resultList.childCount)

        // The second page is appended, not replaced: four names, with the first page's two first.
        activity.pullUp()
        assertEquals(listOf("总裁的替身新娘", "逆袭人生", "Love in Shanghai", "神医归来"), activity.results())

        activity.binding.searchInput.setText("古装")
        // An Enter key-up in the field searches like the title click, and the new keyword's first
        // page replaces all four earlier results.
        activity.binding.searchInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertTrue(TestApp.idleUntil { activity.results() == listOf("凤归长安", "剑影江湖") })
        // Only the two first pages record a succeed event; the pulled-up page records none.
        assertEquals(listOf("search_search_#_succeed", "search_search_#_succeed"), events())
    }

    @Test
    fun historyKeepsKeywordsAsTagsThatSearchAgainAndCanBeCleared() {
        val activity = open()
        val imm = TestApp.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity.search("古装")
        // Waiting for any result makes sure the first keyword is stored before the second search.
        assertTrue(TestApp.idleUntil { activity.results() != null })
        activity.search("都市")
        assertTrue(TestApp.idleUntil { activity.results()?.first() == "总裁的替身新娘" })
        // The later keyword, 都市, comes first.
        assertEquals("[\"都市\",\"古装\"]", history())

        // The clear-text icon empties the field and goes back to the history tags.
        activity.binding.secondIconView.performClick()
        assertEquals("", activity.binding.searchInput.text.toString())
        assertEquals(View.VISIBLE, activity.binding.scrollContainer.visibility)
        // The keyboard is shown again so the user can type a new keyword.
        assertTrue(shadowOf(imm).isSoftInputVisible)
        val tags = activity.binding.tagFlowLayout
        // Tags are read in child order, which matches the order of the stored history.
        assertEquals(listOf("都市", "古装"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })

        // Tapping the second tag searches 古装 again, puts it back in the field and moves it to the
        // front of the history.
        tags.getChildAt(1).performClick()
        assertTrue(TestApp.idleUntil { activity.results() == listOf("凤归长安", "剑影江湖") })
        assertEquals("古装", activity.binding.searchInput.text.toString())
        assertEquals("[\"古装\",\"都市\"]", history())

        activity.binding.cancelTextView.performClick()
        // Clearing leaves an empty array "[]" stored, not a missing key, and the search bar layout
        // is hidden.
        assertEquals("[]", history())
        assertEquals(View.GONE, activity.binding.searchBarLayout.visibility)

        // The first icon hides the keyboard and finishes the screen.
        activity.binding.firstIconView.performClick()
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyAnswersAndABlankKeyword() {
        // The stored config supplies the no-result text checked below.
        AdSettings.saveConfig(runBlocking { ApiRepository.api.getConfig() }.data!!) // as the splash stores it
        val activity = open()

        // A blank keyword searches nothing and stores nothing.
        activity.search("   ")
        // A keyword of only spaces leaves keyword null, keeps the history and hot-list container
        // shown and writes no history key, so history() is null rather than "[]".
        assertNull(activity.keyword)
        assertEquals(View.VISIBLE, activity.binding.scrollContainer.visibility)
        assertNull(history())

        // No match on the first page: the no-result view with the configured text, and a failure report.
        activity.search("不存在的剧")
        assertTrue(TestApp.idleUntil { activity.binding.searchHintText.visibility == View.VISIBLE })
        assertEquals("没有找到相关短剧，换个关键词试试吧", activity.binding.searchHintText.text.toString())
        assertEquals(listOf("search_search_#_fail"), events())

        // An empty later page keeps the loaded list and reports nothing.
        activity.search("古装")
        assertTrue(TestApp.idleUntil { activity.results()?.size == 2 })
        // The second 古装 page is empty, so the two loaded names stay, the refresh layout stays
        // visible and only the first page's succeed event is added.
        activity.pullUp()
        assertEquals(listOf("凤归长安", "剑影江湖"), activity.results())
        assertEquals(View.VISIBLE, activity.binding.refreshLayout.visibility)
        assertEquals(listOf("search_search_#_fail", "search_search_#_succeed"), events())
    }

    @Test
    fun failedAnswersShowHistoryForTheHotListAndNoResultForASearch() {
        TestApp.serverDown {
            val activity = open(waitForHotList = false)
            // The wait waits on a condition that never holds, so the looper runs up to 1000 ms and
            // the failed hot-list request can finish before the adapter is checked.
            TestApp.idleUntil(1000) { false }
            assertNull(activity.hotHorizontalAdapter)
            assertEquals(View.VISIBLE, activity.binding.scrollContainer.visibility)

            activity.search("都市")
            assertTrue(TestApp.idleUntil { activity.binding.searchHintText.visibility == View.VISIBLE })
            assertEquals(View.GONE, activity.binding.refreshLayout.visibility)
            // A failed search still saves its keyword, but it records neither a succeed nor a fail
            // event, unlike the empty answer in the previous test.
            assertEquals("[\"都市\"]", history())
            assertEquals(emptyList<String>(), events())
        }
    }
}
