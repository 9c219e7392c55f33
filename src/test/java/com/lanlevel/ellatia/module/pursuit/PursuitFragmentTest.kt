/*
 * Opens the following tab's pursuit list for a device that follows nothing and checks the empty
 * prompt taken from the config. Its button moves the main pager to page 1. After a follow is made
 * on the server alone, reopening the tab shows that drama in a three-column grid, hides the prompt
 * and writes the follow into the local pursuit table.
 */
package com.lanlevel.ellatia.module.pursuit

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ellatia.dao.EllatiaDbHolder
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.ellatia.module.home.CollectFragment
import com.lanlevel.ellatia.module.home.MainTabs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ApiRepository
import result.ApiResult

@RunWith(RobolectricTestRunner::class)
class PursuitFragmentTest {
    @Before
    fun setUp() = TestApp.reset()

    /**
     * Returns the ids the grid shows, or null while the adapter is not a ClassifyListAdapter.
     */
    private fun shownIds(pursuit: PursuitFragment) =
        (pursuit.binding.recyclerView.adapter as? ClassifyListAdapter)?.items?.map { it.id }

    @Test
    fun newUserSeesTheConfigEmptyPromptThenTheFollowsTheServerKeeps() {
        TestApp.loadConfig()
        val activity = MainTabs.start()
        val pursuit = MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2).pursuitFragment!!
        val binding = pursuit.binding
        // The device follows nothing: the server answers api/records with an error.
        MainTabs.settle { pursuit.viewModel?.recordData?.value is ApiResult.Error }

        // The prompt container and its texts come from the loaded config.
        assertEquals(View.VISIBLE, binding.listContainer.visibility)
        assertEquals("还没有追剧哦，快去看看热门短剧吧", binding.secondText.text.toString())
        assertEquals("去看看", binding.firstText.text.toString())
        // The prompt's button switches the main pager to page 1.
        binding.firstText.performClick()
        MainTabs.settle { activity.binding.viewPager.currentItem == 1 }
        assertEquals(1, activity.binding.viewPager.currentItem)

        // A follow the server keeps (as after a reinstall) comes back while the local table is empty.
        runBlocking { ApiRepository.api.followEllatia(4, 1, "") }
        // Reopening the tab loads the follows again, now including the one only the server holds.
        MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2)
        MainTabs.settle { shownIds(pursuit) == listOf(4) && binding.listContainer.visibility == View.GONE }
        assertEquals(listOf(4), shownIds(pursuit))
        // The list is a grid with three columns.
        assertEquals(3, (binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, binding.refreshLayout.visibility)
        assertEquals(View.GONE, binding.listContainer.visibility)
        // The follow from the server is also written into the local pursuit table.
        assertEquals(listOf(4), EllatiaDbHolder.dao.getPursuitList().map { it.id })
    }
}
