/*
 * Builds a two-page screen: a ViewPager holding a PursuitFragment and a RecordFragment, with a
 * MagicIndicator tab strip drawn by a CommonNavigator above it. onViewInitialized first sizes the
 * header and toolbar around the status bar. It then creates both child pages, gives the navigator
 * a title adapter and forwards every ViewPager scroll callback to the indicator, so the underline
 * follows swipes. Tapping a title works the other way and sets the pager's current item through
 * the fragment's binding. The search button opens SearchActivity and logs an analytics event.
 */
package com.lanlevel.ellatia.module.home

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.FramentHomeBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.module.home.video.base.CommPagerAdapter
import com.lanlevel.ellatia.module.pursuit.PursuitFragment
import com.lanlevel.ellatia.module.record.RecordFragment
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.onViewClickDebounced
import com.lanlevel.ellatia.widgets.MainFrameTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.ArrayList

class CollectFragment : BaseVBFragment<FramentHomeBinding>() {
    var pursuitFragment: PursuitFragment? = null
    var recordFragment: RecordFragment? = null
    var pagerAdapter: CommPagerAdapter? = null
    /**
     * Page list handed to CommPagerAdapter. Its order sets the page order, so it must line up with
     * the two title arrays given to the navigator and to the adapter.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * The whole setup sits inside a catch that discards any Throwable, so a failure partway leaves
     * only the steps before it in effect.
     */
    override fun onViewInitialized() {
        try {
            // The layout changes need a Context for the status-bar height and screen density, so
            // they are skipped while the fragment is detached.
            context?.let {
                // Push the header and toolbar below the status bar
                val headerView = binding.headerView
                val layoutParams = headerView.layoutParams
                // Grows the header's current height by the status-bar height. For example, a 56 px
                // header with a 24 px status bar becomes 80 px.
                layoutParams.height += AppConfig.getStatusBarHeight(it)
                headerView.layoutParams = layoutParams
                headerView.requestLayout()
                val toolbarParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // The top margin is 10 dp rounded to pixels (density × 10 + 0.5, then truncated)
                // plus the status-bar height. At density 2.75 that is 28 px, and with a 24 px bar
                // the margin is 52 px.
                toolbarParams.setMargins(
                    0,
                    (it.resources.displayMetrics.density * 10f + 0.5f).toInt() + AppConfig.getStatusBarHeight(it),
                    0,
                    0
                )
                // These are new params, so the toolbar takes only full width, wrap height and this
                // margin, and no rules carried over from earlier params.
                binding.toolbarLayout.layoutParams = toolbarParams
            }

            pursuitFragment = PursuitFragment()
            recordFragment = RecordFragment()
            // The !! holds because both fields were assigned on the lines just above.
            fragments.add(pursuitFragment!!)
            fragments.add(recordFragment!!)
            lateinit var dataList: MutableList<String>
            dataList = arrayListOf("在追", "观看历史")
            val navigator = CommonNavigator(activity)
            // When the strip scrolls, it keeps the selected tab about a quarter of the width from
            // the left.
            navigator.scrollPivotX = 0.25f
            // The adapter gets this fragment so a title click can reach binding.viewPager.
            val titleAdapter = CollectTitleAdapter(dataList, this)
            // Uses the hosting activity, or the fragment's context if there is no activity.
            val hostContext = activity ?: context
            navigator.leftPadding = AppConfig.dp2px(hostContext, 16.0)
            navigator.rightPadding = AppConfig.dp2px(activity, 16.0)
            navigator.adapter = titleAdapter
            binding.tabIndicator.navigator = navigator
            // Each of the three callbacks is passed to the indicator unchanged. Dropping one would
            // leave the underline stuck or out of step with the page.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    binding.tabIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    binding.tabIndicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    binding.tabIndicator.onPageSelected(position)
                }
            })
            // childFragmentManager is used because the pages are nested inside this fragment.
            pagerAdapter =
                CommPagerAdapter(childFragmentManager, fragments, arrayOf("在追", "观看历史"))
            binding.viewPager.adapter = pagerAdapter
            binding.homeSearchBtn.onViewClickDebounced {
                startActivity(Intent(hostContext, SearchActivity::class.java))
                AnalyticsManage.searchShow(MyApplication.ApplicationContextHolder.appContext, 3)
            }
        } catch (_: Throwable) {

        }
    }

    /**
     * Supplies one title view for each entry in titles, plus a single line indicator. getCount
     * decides how many tabs the navigator builds, so titles needs as many entries as the pager has
     * pages.
     */
    private class CollectTitleAdapter(
        private val titles: List<String>,
        private val fragment: CollectFragment
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size
        override fun getTitleView(context: Context, index: Int): MainFrameTransitionPagerTitleView {
            val commonPagerTitleView = MainFrameTransitionPagerTitleView(context)
            commonPagerTitleView.text = titles[index]
            commonPagerTitleView.textSize = 19f
            commonPagerTitleView.typeface = Typeface.DEFAULT_BOLD
            commonPagerTitleView.gravity = Gravity.TOP
            // The normal and selected colors are both black, so the underline is what marks the
            // current tab.
            commonPagerTitleView.normalColor = fragment.resources.getColor(R.color.black)
            commonPagerTitleView.selectedColor = fragment.resources.getColor(R.color.black)
            // Moving the pager here fires its page-change listener, which then moves the
            // indicator.
            commonPagerTitleView.onViewClickDebounced {
                fragment.binding.viewPager.currentItem = index
            }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context): LinePagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // MODE_EXACTLY makes the line exactly lineWidth wide (52 px here) instead of matching
            // the title's width.
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            linePagerIndicator.lineWidth = 52f
            linePagerIndicator.setColors(
                ContextCompat.getColor(
                    context,
                    R.color.color_1FC683
                )
            )
            linePagerIndicator.roundRadius = 3f
            return linePagerIndicator
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
