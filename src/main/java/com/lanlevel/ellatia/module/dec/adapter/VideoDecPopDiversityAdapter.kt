/*
 * Shows a row of page-range labels, each item being a String. A label takes the select color when
 * its position equals selectedIndex and black otherwise. Taps go out through ItemClickListener
 * with the row position. The adapter never changes selectedIndex itself: its owner sets it and
 * calls notifyDataSetChanged to move the highlight.
 */
package com.lanlevel.ellatia.module.dec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ellatia.ui.click.ItemClickListener
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter
import com.lanlevel.ellatia.module.home.video.base.BaseRvViewHolder
import app.episode.ItemSelectListener

class VideoDecPopDiversityAdapter(context: Context, list: ArrayList<*>) : BaseRvAdapter<BaseRvViewHolder, Any>(context, list) {
    @JvmField
    var selectListener: ItemSelectListener? = null
    /**
     * Defaults to the first label; a value outside the list highlights nothing.
     */
    var selectedIndex = 0
    override fun bindItem(holder: BaseRvViewHolder, data: Any, position: Int) {
        val holders = holder as VideoViewHolder
        val label = data as String
        // Both branches set the color because holders are recycled, so a stale highlight would
        // otherwise remain.
        if (selectedIndex == position) {
            holders.label?.setTextColor(context.resources.getColor(R.color.select))
        } else {
            holders.label?.setTextColor(context.resources.getColor(R.color.black))
        }
        holders.label?.text = label
        // A new listener is attached on every bind, carrying this bind's position and the adapter
        // itself.
        holders.label?.setOnClickListener(ItemClickListener(position, 0, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_diversity_item, parent, false)
        return VideoViewHolder(view)
    }

    class VideoViewHolder(view: View) : BaseRvViewHolder(view) {
        var label: TextView? = null

        init {
            label = itemView.findViewById(R.id.pop_diversity_item_tv)
        }
    }
}
