package com.lanlevel.ellatia.module.dec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ellatia.ui.click.EpisodeClickListener
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter
import com.lanlevel.ellatia.module.home.video.base.BaseRvViewHolder
import com.lanlevel.ellatia.network.response.Episode
import com.lanlevel.ellatia.network.response.Ellatia
import util.image.ImageLoader
import app.episode.EpisodeListener

/**
 * unlockIndex is the detail screen's unlock index, passed on by the dialog: the number of open
 * episodes, so an episode numbered above it is locked.
 */
class VideoDecPopEpisodeNumberAdapter(context: Context, @JvmField var unlockIndex:Int, var ellatia: Ellatia? , datas: List<Episode>) : BaseRvAdapter<BaseRvViewHolder, Any>(context, datas) {
    @JvmField
    var episodeListener: EpisodeListener? = null
    override fun bindItem(holder: BaseRvViewHolder, data: Any, position: Int) {
        val holders = holder as VideoViewHolder
        val episode = data as Episode
        // A null isFree counts as paid; only isFree == 1 hides the lock outright.
        if(episode.isFree == null || episode.isFree!! != 1){
            // A paid episode shows the lock when its grid position is at or past unlockIndex, or
            // when its episodeIndex is above unlockIndex.
            if(unlockIndex <=  position || unlockIndex < episode.episodeIndex){
                holders.lockIcon?.visibility = View.VISIBLE
            }else{
                holders.lockIcon?.visibility = View.GONE
            }
        }else{
            holders.lockIcon?.visibility = View.GONE
        }


        // Throws if ellatia or watchingEpisodeIndex is null. When unlockIndex is lower, the
        // shared ellatia is changed to unlockIndex+1, e.g. 3 becomes 4, and later binds see that
        // value.
        if(unlockIndex < ellatia?.watchingEpisodeIndex!!){
            ellatia?.watchingEpisodeIndex = unlockIndex+1
        }


        // The episode whose number equals watchingEpisodeIndex is drawn as playing and never shows
        // a lock, even if the check above set one.
        if (this.ellatia != null && this.ellatia!!.watchingEpisodeIndex == episode.episodeIndex) {
            holders.container?.background = context.resources.getDrawable(R.drawable.episode_red)
            holders.playingIcon?.visibility = View.VISIBLE
            ImageLoader.getInstance().displayResource(context, holders.playingIcon, R.drawable.img_stop, R.drawable.volume_j)
            holders.lockIcon?.visibility = View.GONE
            holders.numberText?.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holders.container?.background = context.resources.getDrawable(R.drawable.episode_red_light)
            holders.numberText?.setTextColor(context.resources.getColor(R.color.black))
            holders.playingIcon?.visibility = View.GONE
        }
        holders.numberText?.text = episode.episodeIndex.toString()+""
        holders.numberText?.setOnClickListener(EpisodeClickListener(episode, position, this))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_episode_grouping_item, parent, false)
        return VideoViewHolder(view)
    }

    class VideoViewHolder(view: View) : BaseRvViewHolder(view) {
        var container: RelativeLayout? = null
        var numberText: TextView? = null
        var lockIcon: ImageView? = null
        var playingIcon: ImageView? = null

        init {
            container = itemView.findViewById(R.id.item_episode_container)
            numberText = itemView.findViewById(R.id.pop_episode_number_item_tv)
            lockIcon = itemView.findViewById(R.id.pop_episode_number_item_lock)
            playingIcon = itemView.findViewById(R.id.pop_episode_number_item_play)
        }
    }
}
