/*
 * Lists watched dramas from their stored records and reopens the detail screen at the saved
 * episode. Each row shows the cover, name, tags, info and the watched episode number. A tap passes
 * the episode as text, which Launcher parses back to a number, and a start position of 0.
 */
package com.lanlevel.ellatia.module.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.RecordListItemBinding
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter
import com.lanlevel.ellatia.module.home.video.base.BaseRvViewHolder
import com.lanlevel.ellatia.network.response.Ellatia
import util.image.ImageLoader

/** The watch-history list: one row per watched drama; a tap continues it at the watched episode. */
class RecordListAdapter(context: Context, datas: List<Ellatia>) :
    BaseRvAdapter<BaseRvViewHolder?, Ellatia>(context, datas) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecordViewHolder(RecordListItemBinding.inflate(LayoutInflater.from(context), parent, false).root)

    override fun bindItem(holder: BaseRvViewHolder?, data: Ellatia, position: Int) {
        // The cast holds because onCreateViewHolder only creates RecordViewHolder.
        val viewHolder = holder as RecordViewHolder
        ImageLoader.getInstance().display(context, viewHolder.coverImage, data.coverUrl, 2, R.mipmap.img_cover)
        viewHolder.nameText.text = data.name
        viewHolder.tagsText.text = data.tags
        viewHolder.infoText.text = data.info
        // Fixed Chinese text wrapped around watchingEpisodeIndex.
        viewHolder.watchedText.text = "观看至" + data.watchingEpisodeIndex + "集"
        viewHolder.itemView.setOnClickListener {
            // Progress 0 starts the episode from its beginning; an index outside the list's range
            // makes setEpisodes fall back to the watched episode, clamped to the list.
            PlaylatVideoDecActivity.Launcher.start2(context, data.watchingEpisodeVideoUrl, 0L, data.id,
                data.watchingEpisodeIndex.toString(), false, false)
        }
    }

    class RecordViewHolder(view: View) : BaseRvViewHolder(view) {
        val coverImage: ImageView = view.findViewById(R.id.pursuit_item_image)
        val nameText: TextView = view.findViewById(R.id.pursuit_video_item_title)
        val tagsText: TextView = view.findViewById(R.id.pursuit_video_item_tag)
        val infoText: TextView = view.findViewById(R.id.pursuit_video_item_dec)
        val watchedText: TextView = view.findViewById(R.id.pursuit_video_item_nmb)
    }
}
