package com.lanlevel.ellatia.module.pursuit

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galbeza.ellatia.R
import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.ellatia.module.home.CollectFragment
import com.lanlevel.ellatia.module.home.MainTabs
import com.lanlevel.ellatia.util.AdSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ApiRepository
import com.scwang.smart.refresh.layout.constant.RefreshState
import result.ApiResult

@RunWith(RobolectricTestRunner::class)
class PursuitFragmentTest {
    @Before
    fun setUp() = TestApp.reset()

    private fun recommended(page: Int) = runBlocking { ApiRepository.api.getRecordList(1, page, "") }.data.ellatiaList.map { it.id }

    private fun shownIds(pursuit: PursuitFragment) =
        (pursuit.binding.recyclerView.adapter as? ClassifyListAdapter)?.items?.map { it.id }

    @Test
    fun emptyPursuitListShowsTheConfigEmptyViewThenServerRecommendations() {
        AdSettings.saveConfig(runBlocking { ApiRepository.api.getConfig() }.data!!)
        TestApp.server.down = true
        val activity = MainTabs.start()
        val pursuit = MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2).pursuitFragment!!
        val binding = pursuit.binding
        MainTabs.settle { binding.refreshLayout.visibility == View.GONE }

        assertEquals(View.VISIBLE, binding.listContainer.visibility)
        assertEquals("还没有追剧哦，快去看看热门短剧吧", binding.secondText.text.toString())
        assertEquals("去看看", binding.firstText.text.toString())
        binding.firstText.performClick()
        MainTabs.settle { activity.binding.viewPager.currentItem == 1 }
        assertEquals(1, activity.binding.viewPager.currentItem)

        TestApp.server.down = false
        MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2)
        MainTabs.settle { shownIds(pursuit) == recommended(1) && binding.listContainer.visibility == View.GONE }
        assertEquals(recommended(1), shownIds(pursuit))
        assertEquals(3, (binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, binding.refreshLayout.visibility)
        assertEquals(View.GONE, binding.listContainer.visibility)
    }

    @Test
    fun loadMoreAsksForTheNextRecommendationPageAndPullToRefreshForTheFirst() {
        val activity = MainTabs.start()
        val pursuit = MainTabs.open<CollectFragment>(activity, R.id.navigation_special, 2).pursuitFragment!!
        MainTabs.settle { shownIds(pursuit) != null }
        fun answered() = ((pursuit.viewModel?.recordData?.value as? ApiResult.Success)?.data)?.data?.ellatiaList?.map { it.id }

        pursuit.binding.refreshLayout.autoLoadMore()
        MainTabs.settle { answered() == recommended(2) }
        assertEquals(2, pursuit.pageIndex)
        assertEquals(recommended(2), answered())

        MainTabs.settle { pursuit.binding.refreshLayout.state == RefreshState.None }
        pursuit.binding.refreshLayout.autoRefresh()
        MainTabs.settle { pursuit.pageIndex == 1 && answered() == recommended(1) }
        assertEquals(1, pursuit.pageIndex)
        assertEquals(recommended(1), shownIds(pursuit))
    }
}
