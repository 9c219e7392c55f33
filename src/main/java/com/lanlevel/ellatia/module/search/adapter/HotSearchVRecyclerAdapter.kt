/*
 * Feeds the vertical hot-search list. Each created HotSearchVItemLineHolder wraps a freshly
 * inflated item view and carries the same policyId and resourceId. setItems swaps the backing list
 * and redraws everything. onBindViewHolder sets the holder's item for its position, then asks it
 * to bind.
 */
package com.lanlevel.ellatia.module.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.base.adapter.BaseRecyclerAdapter
import com.lanlevel.ellatia.base.adapter.BaseViewHolder
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.module.search.holder.HotSearchVItemLineHolder
import com.lanlevel.ellatia.network.response.Ellatia

/**
 * Adapter for the vertical hot-search list; policyId and resourceId are passed unchanged to every
 * holder it creates.
 */
class HotSearchVRecyclerAdapter(activity: SearchActivity, var policyId: Int,var resourceId :Int) :
    BaseRecyclerAdapter<Ellatia, RecyclerView.ViewHolder>(activity) {

    init {
        this.activity = activity
    }

    override fun createItemViewHolder(): RecyclerView.ViewHolder {

        // With a null parent, layout attributes on the item layout's root are ignored during
        // inflation.
        val view = View.inflate(activity, R.layout.frament_home_vscrollviewitem, null)
        return HotSearchVItemLineHolder(view, this, policyId, resourceId)

    }

    override fun updateViewTypes() {

    }

    fun setItems(items: List<Ellatia>?) {
        this.items = items
        // This is a full refresh: there are no per-item change notifications, and a null list is
        // accepted.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder<*>
        val items = items
        // A null list leaves holders unbound. The local copy keeps the null check and the indexed
        // read on one reference.
        if (items != null) {
            (baseHolder as HotSearchVItemLineHolder).item = items[position]
            baseHolder.bindData(position)
        }

    }
}
