/*
 * Supplies the four top-level pages to a ViewPager2 hosted by the given activity, building a new
 * fragment each time the pager asks for a position.
 */
package com.lanlevel.ellatia.module.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlevel.ellatia.module.classify.ClassifyFragment
import com.lanlevel.ellatia.module.home.CollectFragment
import com.lanlevel.ellatia.module.home.video.fragment.RecommendFragment
import com.lanlevel.ellatia.module.mine.MineFragment

class NavigationPagerAdapter(ac: FragmentActivity) : FragmentStateAdapter(ac) {

    override fun getItemCount(): Int {
        // Must match the branches in createFragment, where only positions 0 to 3 get a real page.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return RecommendFragment()
            }

            1 -> {
                return ClassifyFragment()
            }

            2 -> {
                return CollectFragment()
            }


            3 -> {
                return MineFragment()
            }
            else -> return Fragment()
        }

    }


}
