/*
 * Click callback that ignores the tapped view and moves the collect fragment's pager to its fixed
 * index.
 */
package com.lanlevel.ellatia.module.home

import android.view.View
import kotlin.jvm.internal.Lambda

class TabSelectListener(private val collectFragment: CollectFragment, private val index: Int) :
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        collectFragment.binding.viewPager.currentItem = index
    }
}
