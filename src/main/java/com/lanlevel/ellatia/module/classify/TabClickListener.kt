/*
 * Click handler that moves the ClassifyFragment pager to a fixed tab index.
 */
package com.lanlevel.ellatia.module.classify

import android.view.View

class TabClickListener(private val fragment: ClassifyFragment, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding.zyViewpager.currentItem = index
    }
}
