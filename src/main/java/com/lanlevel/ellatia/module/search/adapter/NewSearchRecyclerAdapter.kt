/*
 * Shows search results, one row per Ellatia. Every row uses a SearchSingleItemLineHolder built
 * from the same item layout, so there is a single view type. setItems replaces the list and
 * redraws. onBindViewHolder gives each holder its item and then calls bindData.
 */
package com.lanlevel.ellatia.module.search.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.base.adapter.BaseRecyclerAdapter
import com.lanlevel.ellatia.base.adapter.BaseViewHolder
import com.lanlevel.ellatia.module.search.holder.SearchSingleItemLineHolder
import com.lanlevel.ellatia.network.response.Ellatia

/**
 * Adapter for search results, one row per Ellatia using a single holder type.
 */
class NewSearchRecyclerAdapter(activity: FragmentActivity) :
    BaseRecyclerAdapter<Ellatia, RecyclerView.ViewHolder>(activity) {

    init {
        this.activity = activity
    }

    override fun createItemViewHolder(): RecyclerView.ViewHolder {
        // Inflation without a parent means the item root's layout attributes are not applied here.
        val view = View.inflate(activity, R.layout.frament_search_recycleritem, null)
        return SearchSingleItemLineHolder(view, this)

    }

    override fun updateViewTypes() {

    }

    fun setItems(items: List<Ellatia>?) {
        this.items = items
        // Replacing the list, even with null, triggers a redraw of all rows.
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder<*>
        val items = items
        // With no list set, binding is skipped. The local val lets the null check guard the
        // indexed read.
        if (items != null) {
            (baseHolder as SearchSingleItemLineHolder).item = items[position]
            baseHolder.bindData(position)
        }

    }

}
