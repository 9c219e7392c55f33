/*
 * Checks the theatre tab's container against the local server's category answer. It builds one
 * page per category with its page and plan ids, titles the tab strip, reports tab and search show
 * events, and switches pages on a title tap. The second test feeds the view model's LiveData
 * directly, to check that a repeated answer adds no pages and an answer without a list clears
 * them.
 */
package com.lanlevel.ellatia.module.classify

import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.google.gson.Gson
import com.lanlevel.ellatia.network.response.EllatiaClassifyListResp
import com.lanlevel.ellatia.module.home.MainTabs
import com.lanlevel.ellatia.module.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

@RunWith(RobolectricTestRunner::class)
class ClassifyFragmentTest {
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun theatreTabHasOnePagePerServerCategoryWithATabStripAndSearch() {
        val activity = MainTabs.start()
        val theatre: ClassifyFragment = MainTabs.open(activity, R.id.navigation_ellatia, 1)
        // The server's answer holds three categories, so the wait ends once three pages exist.
        MainTabs.settle { theatre.fragments.size == 3 }

        val pages = theatre.fragments.map { it as ClassifyCommonFragment }
        // Each page gets its category's page id as a string, and the answer's plan id 7, in its
        // arguments.
        assertEquals(listOf("101", "102", "103"), pages.map { it.requireArguments().getString("page_id") })
        assertEquals(listOf(7, 7, 7), pages.map { it.requireArguments().getInt("plan_id") })
        val titles = MainTabs.titles(theatre.binding.tabIndicator)
        assertEquals(listOf("都市", "古装", "逆袭"), titles.map { it.text.toString() })
        // Only the show event with page 2 is checked: it is written once when the theatre tab
        // opens.
        assertEquals(listOf(1), MainTabs.events("tab_#_#_show").filter { it.params == "{\"page\":2}" }.map { it.count })

        // Pages load only when shown, so tapping the third title is what loads pages[2].
        titles[2].performClick()
        MainTabs.settle { pages[2].isLoaded }
        assertEquals(2, theatre.binding.zyViewpager.currentItem)
        assertTrue(pages[2].isLoaded)

        // Result unused. The later check looks through whatever starts the call returns after the
        // search tap.
        MainTabs.startedActivities(activity)
        theatre.binding.zySearchBtn.performClick()
        MainTabs.settle { MainTabs.events("search_#_#_show").isNotEmpty() }
        assertTrue(MainTabs.startedActivities(activity).any { it.component!!.className == SearchActivity::class.java.name })
        // The search screen is reported as opened from source 2.
        assertEquals(listOf("{\"source\":2}"), MainTabs.events("search_#_#_show").map { it.params })
    }

    @Test
    fun aRepeatedOrListlessCategoryAnswerBuildsThePagesItHolds() {
        val theatre: ClassifyFragment = MainTabs.open(MainTabs.start(), R.id.navigation_ellatia, 1)
        MainTabs.settle { theatre.fragments.size == 3 }
        // The LiveData is read through the fragment's view model so it can be set directly on the
        // main thread below.
        val answer = theatre.viewModel!!.classifyList
        // The same answer once more, as when the view is made again while the fragment stays.
        answer.value = answer.value
        // The repeated answer leaves the same three pages and the adapter's count unchanged.
        assertEquals(3, theatre.fragments.size)
        assertEquals(3, theatre.binding.zyViewpager.adapter!!.count)

        // A success whose data has a plan id but no category list leaves the pager with no pages.
        answer.value = ApiResult.Success(Gson().fromJson("{\"code\":0,\"data\":{\"plan_id\":7}}", EllatiaClassifyListResp::class.java))
        assertEquals(0, theatre.binding.zyViewpager.adapter!!.count)
    }
}
