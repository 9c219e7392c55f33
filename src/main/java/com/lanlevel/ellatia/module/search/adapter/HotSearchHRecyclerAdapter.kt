/*
 * Feeds the horizontal hot-search row. createItemViewHolder inflates one item layout and gives
 * each HotSearchHItemLineHolder this adapter's policyId and resourceId. setItems replaces the
 * whole list, and onBindViewHolder sets the holder's item for its position and then calls
 * bindData.
 */
package com.lanlevel.ellatia.module.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.base.adapter.BaseRecyclerAdapter
import com.lanlevel.ellatia.base.adapter.BaseViewHolder
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.module.search.holder.HotSearchHItemLineHolder
import com.lanlevel.ellatia.network.response.Ellatia

/**
 * Adapter for the horizontal hot-search row; policyId and resourceId are passed unchanged to every
 * holder it creates.
 */
class HotSearchHRecyclerAdapter(activity: SearchActivity, var policyId: Int,var resourceId :Int) :
    BaseRecyclerAdapter<Ellatia, RecyclerView.ViewHolder>(activity) {

    init {
        this.activity = activity
    }

    override fun createItemViewHolder(): RecyclerView.ViewHolder {

        // The view is inflated with a null parent, so the root layout's own layout attributes are
        // not applied at inflation time.
        val view = View.inflate(activity, R.layout.frament_home_hscrollviewitem, null)
        return HotSearchHItemLineHolder(view, this, policyId, resourceId)

    }

    override fun updateViewTypes() {

    }

    fun setItems(items: List<Ellatia>?) {
        this.items = items
        // Every row is redrawn after any change, including when the list is replaced with null.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder<*>
        val items = items
        // While items is null nothing is bound. The local copy lets one null check cover the
        // indexed read.
        if (items != null) {
            (baseHolder as HotSearchHItemLineHolder).item = items[position]
            baseHolder.bindData(position)
        }

    }

}
