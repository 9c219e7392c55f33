package com.lanlevel.ellatia.module.home.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter
import com.lanlevel.ellatia.module.home.video.base.BaseRvViewHolder
import com.lanlevel.ellatia.network.response.Ellatia
import util.image.ImageLoader

/** The pages of the recommend feed: one full-screen drama each, with its cover until it plays. */
class VideoAdapter(
    context: Context?,
    list: List<Ellatia>,
    /** The feed's policy (channel) id, reported as the resource location. */
    @JvmField val channelId: Int,
    /** The feed's resource (source) id. */
    @JvmField val sourceId: Int
) : BaseRvAdapter<VideoAdapter.VideoViewHolder, Ellatia>(context!!, list) {

    /** Dramas whose show event was already reported by this adapter. */
    @JvmField
    val exposedPlaylets = HashSet<Ellatia>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_video, parent, false))

    /**
     * The cover shown is the watched episode's cover, not the drama's own.
     */
    override fun bindItem(holder: VideoViewHolder, data: Ellatia, position: Int) {
        holder.titleText.text = data.name
        holder.subtitleText.text = data.info
        ImageLoader.getInstance().display(context, holder.coverImage, data.watchingEpisodeCoverUrl, 0, R.mipmap.default_cover)
    }

    class VideoViewHolder(view: View) : BaseRvViewHolder(view) {
        /**
         * pauseOverlayImage holds the cover that shows until the drama plays.
         */
        val coverImage: ImageView = view.findViewById(R.id.pauseOverlayImage)
        val titleText: TextView = view.findViewById(R.id.titleText)
        val subtitleText: TextView = view.findViewById(R.id.subtitleText)
    }
}
