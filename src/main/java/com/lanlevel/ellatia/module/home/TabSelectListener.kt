package com.lanlevel.ellatia.module.home

import android.view.View
import com.galbeza.ellatia.databinding.FramentHomeBinding
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import kotlin.jvm.internal.Lambda

/**
 * Click handler that switches the home ViewPager to a fixed tab; index must be a valid page of
 * that pager.
 */
class TabSelectListener(private val collectFragment: CollectFragment, private val index: Int) :
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        // Binding is cast to FramentHomeBinding, so collectFragment must inflate that layout or
        // the cast throws.
        val fragment: BaseVBFragment<*> = collectFragment
        (fragment.binding as FramentHomeBinding).viewPager.currentItem = index
    }
}
