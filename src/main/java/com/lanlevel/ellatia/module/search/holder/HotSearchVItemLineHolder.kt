package com.lanlevel.ellatia.module.search.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.base.adapter.BaseRecyclerAdapter
import com.lanlevel.ellatia.base.adapter.BaseViewHolder
import com.lanlevel.ellatia.network.response.Ellatia
import ellatia.ui.click.ItemClickListener

/** One ranked row of the vertical hot-search list; a tap opens the drama (ItemClickListener). */
class HotSearchVItemLineHolder(
    view: View,
    adapter: BaseRecyclerAdapter<*, *>,
    @JvmField var policyId: Int,
    @JvmField var resourceId: Int
) : BaseViewHolder<Ellatia>(view, adapter) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /** The bound drama, under the name ItemClickListener reads. */
    @JvmField
    var ellatia: Ellatia? = null

    /**
     * A null item returns early, leaving the rank, texts, click and the ellatia field from the
     * previous bind in place.
     */
    override fun bindData(position: Int) {
        val item = item ?: return
        // This is set before the listener is built because ItemClickListener reads ellatia from
        // this holder when the row is tapped.
        ellatia = item
        // The first three hot dramas are in the horizontal row, so this list ranks from 4.
        itemView.findViewById<TextView>(R.id.hot_search_number).text = (position + 4).toString()
        Glide.with(itemView).load(item.coverUrl).into(itemView.findViewById<ImageView>(R.id.hot_search_icon_img))
        itemView.findViewById<TextView>(R.id.hot_search_name_txt).text = item.name
        // A null episodeTotal is shown as 0 rather than being passed to the format as null.
        itemView.findViewById<TextView>(R.id.hot_search_size_text).text =
            itemView.context.getString(R.string.search_episode_total, item.episodeTotal ?: 0)
        // The listener is replaced on every bind, so a recycled row opens the drama it now shows.
        itemView.setOnClickListener(ItemClickListener(position, 1, this))
    }
}
