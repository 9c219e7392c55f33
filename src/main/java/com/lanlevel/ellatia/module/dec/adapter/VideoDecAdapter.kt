/*
 * Binds each page of the detail pager to one episode in items and asks the activity's isLocked
 * whether to show that page's unlock button. Holders are reused across pages, so onBindViewHolder
 * resets every view it owns, and the activity later takes a page's views from its holder when that
 * episode plays. The follow icon and its click depend on the drama in ellatia, which the activity
 * sets before items.
 */
package com.lanlevel.ellatia.module.dec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.DecClickListener
import com.galbeza.ellatia.R
import com.google.exoplayer.ui.StyledPlayerView
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.network.response.Episode
import ellatia.ui.click.FollowClickListener
import util.image.ImageLoader

/**
 * The detail screen's pages, one episode each: its player, cover, play button, unlock button (on
 * locked episodes) and the drama's follow icon.
 */
class VideoDecAdapter(
    @JvmField val context: Context,
    @JvmField var ellatia: Ellatia?,
    private val activity: PlaylatVideoDecActivity,
) : RecyclerView.Adapter<VideoDecAdapter.VideoViewHolder>() {
    @JvmField
    var items: List<Episode> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.single_video_play_item, parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val episode = items[position]
        ImageLoader.getInstance().display(context, holder.coverView, episode.coverUrl, 2, R.mipmap.default_cover)
        // Reset on every bind, since a recycled holder may still show the playing state of another
        // episode.
        holder.coverView.visibility = View.VISIBLE
        holder.playButton.visibility = View.GONE
        holder.titleText.text = episode.info
        holder.unlockView.visibility = if (activity.isLocked(episode)) View.VISIBLE else View.GONE
        // The listener gets the page's 0-based position.
        holder.unlockView.setOnClickListener(DecClickListener(position, 0, activity))
        // With no drama, the follow icon keeps whatever an earlier bind set on this holder.
        val current = ellatia ?: return
        // isFollowing 1 means followed; any other value shows the empty mark.
        holder.followIcon.setImageResource(if (current.isFollowing == 1) R.mipmap.collect else R.mipmap.ic_mark_default)
        holder.followIcon.setOnClickListener(FollowClickListener(this, current, holder))
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once, when the holder is created.
         */
        @JvmField
        val playerView: StyledPlayerView = view.findViewById(R.id.video_dec_item_player)

        @JvmField
        val coverView: ImageView = view.findViewById(R.id.video_dec_item_cover)

        @JvmField
        val playButton: ImageView = view.findViewById(R.id.video_dec_item_play)

        @JvmField
        val unlockView: TextView = view.findViewById(R.id.video_dec_item_unlock)

        @JvmField
        val followIcon: ImageView = view.findViewById(R.id.video_dec_item_follow)

        @JvmField
        val titleText: TextView = view.findViewById(R.id.video_dec_item_title)
    }
}
