/*
 * Makes LinearLayoutManager tolerate an IndexOutOfBoundsException during child layout: the
 * exception is printed rather than allowed to end the layout call.
 */
package com.lanlevel.ellatia.module.search.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SearchLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Being final, this override cannot be replaced by subclasses, so the guard stays in place.
     */
    final override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
