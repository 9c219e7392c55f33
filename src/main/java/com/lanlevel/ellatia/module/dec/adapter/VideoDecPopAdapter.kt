/*
 * Outer pager adapter of the episode dialog, where each item is one page of episodes. Binding a
 * page builds a fresh six-column grid backed by VideoDecPopEpisodeNumberAdapter over that page's
 * list. unlockIndex, ellatia and episodeListener are handed unchanged to every grid, so a tap in
 * any page reaches the same listener.
 */
package com.lanlevel.ellatia.module.dec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter
import com.lanlevel.ellatia.module.home.video.base.BaseRvViewHolder
import com.lanlevel.ellatia.network.response.Episode
import com.lanlevel.ellatia.network.response.Ellatia
import app.episode.EpisodeListener

/**
 * Each item of list is one page of episodes; unlockIndex is passed on to every page's grid.
 */
class VideoDecPopAdapter(context: Context, var unlockIndex:Int,var ellatia: Ellatia? ,list: ArrayList<*>, var episodeListener: EpisodeListener?) : BaseRvAdapter<BaseRvViewHolder, Any>(context, list) {
    override fun bindItem(holder: BaseRvViewHolder, data: Any, position: Int) {
        // The holder cast fails at once on another holder type, but the List<Episode> cast is
        // unchecked, so a wrong element type only fails when the grid reads an item.
        val holders = holder as VideoViewHolder
        val list = data as List<Episode>
        // A new grid adapter is made on each bind, so it takes the unlockIndex and ellatia held at
        // bind time.
        val videoPopEpisodeNumberAdapter = VideoDecPopEpisodeNumberAdapter(context, unlockIndex,  ellatia,list)
        videoPopEpisodeNumberAdapter.episodeListener = episodeListener
        // Replaces any layout manager left on a recycled holder; 6 is the column count of each
        // page.
        holders.episodeList?.layoutManager = GridLayoutManager(context, 6)
        holders.episodeList?.adapter = videoPopEpisodeNumberAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_dec_episode, parent, false)
        return VideoViewHolder(view)
    }

    class VideoViewHolder(view: View) : BaseRvViewHolder(view) {
        var episodeList: RecyclerView? = null

        init {
            episodeList = itemView.findViewById(R.id.dec_episode_recycler)
        }
    }
}
