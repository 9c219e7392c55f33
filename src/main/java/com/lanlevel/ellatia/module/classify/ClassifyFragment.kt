/*
 * Shows a row of category tabs above a ViewPager of category pages. onViewInitialized moves the
 * header below the status bar, asks ClassifyListModel for the category list and observes the
 * result. The plan id and categories from that result go to bindCategories, which builds one
 * ClassifyCommonFragment per category and a tab strip whose titles switch pages through
 * TabClickListener. Pager scroll events are passed to the indicator so the tabs follow swipes.
 * Hiding the tab releases every Jzvd player.
 */
package com.lanlevel.ellatia.module.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.FragmentChoiceBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.adapter.CommonFragmentPagerAdapter
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.network.response.Category
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.CommonUtils as ViewUtils
import com.lanlevel.ellatia.widgets.MainFrameTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import repository.ApiRepository as ApiProvider
import observer.ResultObserver
import java.util.ArrayList

class ClassifyFragment : BaseVBFragment<FragmentChoiceBinding>() {

    var viewModel: ClassifyListModel? = null
    /**
     * Pages built by bindCategories, in category order; each call rebuilds the list from empty,
     * and onDestroy clears it.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()

    companion object {
        const val INITIAL_INDEX = 0
        const val DEFAULT_STATE = 0
    }

    override fun onViewInitialized() {
        // runCatching catches any exception thrown during setup and drops it, so a failure stops
        // the remaining steps without crashing.
        runCatching {
            context?.let { context ->
                // 根据系统状态栏高度调整 View
                binding.dividerView.apply {
                    val layoutParams = this.layoutParams
                    // Adds the status bar height to the divider's current height, e.g. 10 px plus
                    // a 24 px status bar gives 34 px.
                    layoutParams.height =
                        binding.dividerView.layoutParams.height + AppConfig.getStatusBarHeight(
                            context
                        )
                    this.layoutParams = layoutParams
                    requestLayout()
                }
                // Gives contentLayout new params: full width, wrap-content height and a top margin
                // equal to the status bar height. Any RelativeLayout rules it had before are
                // dropped.
                binding.contentLayout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(0, AppConfig.getStatusBarHeight(context), 0, 0)
                }

            }
            // The request writes into classifyListData, and the classifyList observed below is the
            // same LiveData instance, so the observer receives this response.
            val model = ClassifyListModel()
            viewModel = model
            // 请求分类列表
            model.request({ ApiProvider.service().getClassifyList() }, model.classifyListData)
            // Only the last ResultObserver callback acts; it hands the plan id and categories to
            // bindCategories, and the observation is tied to this fragment's lifecycle.
            viewModel!!.classifyList.observe(this, ResultObserver({}, {}, {}, { result ->
                bindCategories(result.data.planId, result.data.categoryList.orEmpty())
            }))
            // A debounced tap opens SearchActivity, then reports a search-show event to
            // AnalyticsManage with the value 2.
            ViewUtils.onViewClickDebounced(binding.zySearchBtn) {
                startActivity(Intent(context, SearchActivity::class.java))
                AnalyticsManage.searchShow(MyApplication.getAppContext(), 2)

            }
        }
    }

    override fun onInvisible() {
        try {
            // Releases every Jzvd player so videos inside the category pages do not keep playing
            // while this tab is hidden.
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
            i("停止全部视频>>>>>异常=${e.message}")
        }
    }

    private fun i(message: String) = android.util.Log.i("ClassifyFragment", message)

    override fun onVisible() {
        AnalyticsManage.tabShow(MyApplication.getAppContext(), 2, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (fragments.size >= 0) {
                fragments.clear()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Each bindCategories call adds a page change listener that captures binding; these listeners
     * are removed here before super tears the view down.
     */
    override fun onDestroyView() {
        //释放ViewPager的回调
        binding.zyViewpager.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    /**
     * Builds one page per category; the page's position in the list is passed as sort_id. The
     * pages of an earlier call are dropped first, so a second call builds the same pages again.
     */
    fun bindCategories(planId: Int, categories: List<Category>?) {
        fragments.clear()
        // 添加分类
        if (!categories.isNullOrEmpty()) {
            for (i in categories.indices) {
                val category = categories[i]
                val pageId = category.id
                val fragment = ClassifyCommonFragment()
                fragment.arguments = Bundle().apply {
                    putString("page_id", pageId)
                    putInt("plan_id", planId)
                    // sort_id is the zero-based position, e.g. the third category gets 2, which
                    // matches the tab index TabAdapter gives TabClickListener.
                    putInt("sort_id", i)
                }
                fragments.add(fragment)
            }
        }
        // A new adapter is built on every call, and removeExistingFragments is given the pager
        // before the new adapter is set on it.
        val adapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
        adapter.removeExistingFragments(binding.zyViewpager)
        binding.zyViewpager.adapter = adapter
        // Throws when categories is null (the observer passes a missing list as empty); an empty
        // list gives an empty pager and tab strip. The tab texts collected here are not used further.
        val tabTexts = ArrayList<String>(categories!!.size)
        categories.indices.forEach { index ->
            tabTexts.add(categories[index].name)
        }

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.25f
        // There is 16 dp of padding on each side. The left side falls back to the fragment's
        // context when no activity is attached; the right side always passes activity.
        commonNavigator.setLeftPadding(
            AppConfig.dp(
                if (activity == null) context else activity,
                16.0
            )
        )
        commonNavigator.setRightPadding(AppConfig.dp(activity, 16.0))
        // TabAdapter gets the same categories list as the pages, so the tab count equals the page
        // count and tab i selects page i.
        commonNavigator.adapter = TabAdapter(categories, this)
        binding.tabIndicator.setNavigator(commonNavigator)
        // Passes all three pager callbacks to the indicator's navigator so the tab strip follows
        // swipes and selection. The navigator is read, with a null check, each time an event
        // fires.
        binding.zyViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                (binding.tabIndicator.navigator)?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                (binding.tabIndicator.navigator)?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                (binding.tabIndicator.navigator)?.onPageSelected(position)
            }
        })
    }

    // 适配器类
    private class TabAdapter(
        private val categories: List<Category>,
        private val fragment: ClassifyFragment
    ) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return categories.size
        }

        override fun getIndicator(context: Context): LinePagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            linePagerIndicator.lineWidth = 52f
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.red))
            linePagerIndicator.roundRadius = 3f
            return linePagerIndicator
        }

        override fun getTitleView(context: Context, index: Int): MainFrameTransitionPagerTitleView {
            return MainFrameTransitionPagerTitleView(context).apply {
                text = categories[index].name
                textSize = 20f
                gravity = Gravity.TOP
                setBackgroundResource(R.drawable.fragment_classify_title_background)
                // Normal and selected colors are the same black, so a title keeps its color when
                // it is selected.
                normalColor = fragment.resources.getColor(R.color.black)
                selectedColor = fragment.resources.getColor(R.color.black)
                // A debounced tap sets the pager to this index through TabClickListener; the
                // resulting onPageSelected then moves the indicator.
                ViewUtils.onViewClickDebounced(this, TabClickListener(fragment, index))

            }
        }

    }
}
