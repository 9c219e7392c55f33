/*
 * Fills one horizontal hot-search cover from its Ellatia. Glide loads coverUrl into the icon and
 * the name fills the label. Each bind sets a new DecClickListener that holds the position, 1 and
 * this holder.
 */
package com.lanlevel.ellatia.module.search.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.DecClickListener
import com.bumptech.glide.Glide
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.base.adapter.BaseRecyclerAdapter
import com.lanlevel.ellatia.base.adapter.BaseViewHolder
import com.lanlevel.ellatia.network.response.Ellatia

/** One cover of the horizontal hot-search row; a tap opens the drama (DecClickListener). */
class HotSearchHItemLineHolder(
    view: View,
    adapter: BaseRecyclerAdapter<*, *>,
    @JvmField var policyId: Int,
    @JvmField var resourceId: Int
) : BaseViewHolder<Ellatia>(view, adapter) {

    override fun bindData(position: Int) {
        // A null item returns before any view is touched, so a recycled cover keeps its previous
        // image, name and listener.
        val ellatia = item ?: return
        Glide.with(itemView).load(ellatia.coverUrl).into(itemView.findViewById<ImageView>(R.id.hot_h_search_icon_img))
        itemView.findViewById<TextView>(R.id.hot_h_search_name_txt).text = ellatia.name
        itemView.setOnClickListener(DecClickListener(position, 1, this))
    }
}
