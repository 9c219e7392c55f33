/*
 * Fills one search-result row from its Ellatia: the cover through Glide, then the name, info,
 * episode total and followers as text. A click on the row calls PlaylatVideoDecActivity.start2 for
 * the episode being watched.
 */
package com.lanlevel.ellatia.module.search.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.base.adapter.BaseRecyclerAdapter
import com.lanlevel.ellatia.base.adapter.BaseViewHolder
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Ellatia

/** One search result row; a tap opens the drama at the episode being watched. */
class SearchSingleItemLineHolder(view: View, adapter: BaseRecyclerAdapter<*, *>) :
    BaseViewHolder<Ellatia>(view, adapter) {

    companion object {
        const val HOLDER_TYPE = 0
    }

    override fun bindData(position: Int) {
        // Without an item nothing is rebound, so a recycled row keeps the previous drama's text
        // and click target.
        val item = item ?: return
        val context = itemView.context
        Glide.with(itemView).load(item.coverUrl).into(itemView.findViewById<ImageView>(R.id.image_view))
        itemView.findViewById<TextView>(R.id.text_view_1).text = item.name
        itemView.findViewById<TextView>(R.id.text_view_2).text = item.info
        // A null episodeTotal is shown as 0 episodes.
        itemView.findViewById<TextView>(R.id.episodes_text_view).text =
            context.getString(R.string.search_episode_total, item.episodeTotal ?: 0)
        itemView.findViewById<TextView>(R.id.play_times_text_view).text =
            context.getString(R.string.search_followers, item.followers)
        // The lambda captures this item and context, so each bind replaces the row's target. The
        // episode index is passed as a string, built by appending it to "".
        itemView.setOnClickListener {
            PlaylatVideoDecActivity.start2(context, item.watchingEpisodeVideoUrl, 0L, item.id,
                "" + item.watchingEpisodeIndex, false, false)
        }
    }
}
