/*
 * Base RecyclerView adapter over an item list that may be null; it fixes the item count and view
 * type here and leaves view holder creation to subclasses.
 */
package com.lanlevel.ellatia.base.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<M, T : RecyclerView.ViewHolder>(activity: FragmentActivity) :
    RecyclerView.Adapter<T>() {
    var activity: FragmentActivity
    @JvmField var items: List<@JvmSuppressWildcards M>? = null

    init {
        this.activity = activity
    }

    abstract fun updateViewTypes()

    abstract fun createItemViewHolder(): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: T, position: Int) {}

    final override fun getItemCount(): Int {
        // A null list counts as empty, so no rows show until items is set.
        return if (items == null) 0 else items!!.size
    }

    final override fun getItemViewType(position: Int): Int {
        return if (items == null) {
            Int.MAX_VALUE
        } else {
            // updateViewTypes runs on every view type query while items is set, yet every row
            // still gets type 0.
            updateViewTypes()
            0
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        return createItemViewHolder() as T
    }

}
