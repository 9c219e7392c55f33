/*
 * Base view holder that keeps the bound item and a set of arbitrary tags, and leaves binding by
 * position to subclasses.
 */
package com.lanlevel.ellatia.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.HashSet

abstract class BaseViewHolder<T>(view: View, adapter: BaseRecyclerAdapter<*, *>) :
    RecyclerView.ViewHolder(view) {
    val tags: HashSet<Any> = HashSet()
    @JvmField var item: T? = null
    abstract fun bindData(position: Int)

}
