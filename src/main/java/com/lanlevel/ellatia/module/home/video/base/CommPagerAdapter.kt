/*
 * Pager adapter serving a fixed list of fragments, with each page title taken from the same
 * position in titles.
 */
package com.lanlevel.ellatia.module.home.video.base

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommPagerAdapter(
    fm: FragmentManager,
    items: ArrayList<out Fragment>,
    titles: Array<String>,
) :
    FragmentStatePagerAdapter(fm) {
    private var titles: Array<String>
    private var fragments: ArrayList<out Fragment>

    init {
        this.fragments = items
        this.titles = titles
    }

    override fun getCount(): Int {
        return if (fragments.size == 0) 0 else fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE tells the pager every page has moved, so notifyDataSetChanged rebuilds all
        // pages.
        return POSITION_NONE
    }

    /**
     * With null, the pager keeps no saved fragment state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

}
