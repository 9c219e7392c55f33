/*
 * Pager adapter over a given list of fragments that never destroys pages. It can also remove, from
 * the fragment manager, the fragments it attached to a given pager. Those pages are found by the
 * tag scheme FragmentPagerAdapter uses, built from the pager's view id and each position's item
 * id.
 */
package com.lanlevel.ellatia.base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.lanlevel.ellatia.widgets.ViewPagerFixed

class CommonFragmentPagerAdapter(
    var fragmentManager: FragmentManager?,
    fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(
    fragmentManager!!
) {
    var fragments = emptyList<Fragment>()
    var curTransaction: FragmentTransaction? = null

    init {
        this.fragments = fragments
    }

    fun removeExistingFragments(viewPagerFixed: ViewPagerFixed) {
        // The transaction is created for this call and dropped after its commit, so a second call
        // begins a new one.
        if (curTransaction == null) {
            curTransaction = fragmentManager?.beginTransaction()
        }
        for (i in fragments.indices) {
            // getItemId is not overridden, so it returns the position: with pager id 7, page 2 is
            // found under "android:switcher:7:2".
            val id = getItemId(i)
            val name = getFragmentTag(
                viewPagerFixed.id, id
            )
            val fragment = fragmentManager?.findFragmentByTag(name)
            if (fragment != null) {
                curTransaction!!.remove(fragment)
            }
        }
        // The commit is immediate and allowed after state is saved, so the fragments are gone
        // before this returns.
        curTransaction!!.commitNowAllowingStateLoss()
        curTransaction = null
    }


    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Fragments are kept; nothing is destroyed here
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    private fun getFragmentTag(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id" //同FragmentPagerAdapter源码中makeFragmentName()一样
    }
}
