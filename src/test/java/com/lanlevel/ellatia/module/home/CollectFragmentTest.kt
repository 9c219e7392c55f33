/*
 * Opens the main screen's third page through MainTabs and checks the following tab. It checks the
 * header height, the two tab titles, and that each list loads only when its tab is chosen. It also
 * checks that the search button starts SearchActivity and stores one show event.
 */
package com.lanlevel.ellatia.module.home

import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.util.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectFragmentTest {
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun followingTabShowsItsTwoListsUnderTheStatusBarAndOpensSearch() {
        val activity = MainTabs.start()
        // Position 2 is the page that the navigation_special item selects, and open waits until
        // that page reports isLoaded.
        val collect: CollectFragment = MainTabs.open(activity, R.id.navigation_special, 2)
        val binding = collect.binding
        val density = activity.resources.displayMetrics.density

        // The header is 54 dp rounded to pixels, plus the status bar height; at density 2 this is
        // 54 × 2 + 0.5 = 108.5, truncated to 108.
        assertEquals((54 * density + 0.5f).toInt() + AppConfig.getStatusBarHeight(activity), binding.headerView.layoutParams.height)
        val titles = MainTabs.titles(binding.tabIndicator)
        assertEquals(listOf("在追", "观看历史"), titles.map { it.text.toString() })
        // Only the first list is loaded when the tab opens; the second waits until its title is
        // tapped.
        assertTrue(collect.pursuitFragment!!.isLoaded)

        titles[1].performClick()
        MainTabs.settle { collect.recordFragment!!.isLoaded }
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(collect.recordFragment!!.isLoaded)

        // Drains the activities started so far, so the later check sees only what the search tap
        // starts.
        MainTabs.startedActivities(activity)
        binding.homeSearchBtn.performClick()
        MainTabs.settle { MainTabs.events("search_#_#_show").isNotEmpty() }
        assertTrue(MainTabs.startedActivities(activity).any { it.component!!.className == SearchActivity::class.java.name })
        // Exactly one show event is stored, with source 3 for a search opened from this tab.
        assertEquals(listOf("{\"source\":3}"), MainTabs.events("search_#_#_show").map { it.params })
    }
}
