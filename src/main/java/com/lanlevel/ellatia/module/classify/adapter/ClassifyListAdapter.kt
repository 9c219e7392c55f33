/*
 * Binds Ellatia items into grid cells that show the cover, watched episode, name and tags, and
 * attaches a click handler plus, on plan pages, exposure callbacks. Before showing the watched
 * episode, bindItem looks the item up in the shared Room database. It builds that database on
 * first use with main-thread queries allowed, because the lookup runs synchronously during
 * binding. The constructor's ids are kept as fields of the adapter, and the adapter itself is
 * handed to the click and exposure objects.
 */
package com.lanlevel.ellatia.module.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import classify.ClassifyExposureAction
import classify.NoOpClassifyAction
import click.ItemClickListener
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.widget.TypefaceTextView
import com.lanlevel.ellatia.module.home.video.base.BaseRvAdapter
import com.lanlevel.ellatia.module.home.video.base.BaseRvViewHolder
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.room.db.EllatiaDatabase
import com.lanlevel.ellatia.widgets.ExposeLayout
import app.ellatia.dao.EllatiaDbHolder as DatabaseHolder
import util.image.ImageLoader

/**
 *  分类列表适配器
 */
class ClassifyListAdapter(
    context: Context,
    pageId: String,
    datas: List<Ellatia>,
    planId: Int,
    sortId: Int,
    blockPosition: Int
) : BaseRvAdapter<BaseRvViewHolder?, Ellatia>(context, datas) {

    /** Dramas already reported as shown by this adapter. */
    val seenItems = HashSet<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(
            LayoutInflater.from(context).inflate(R.layout.episode_classify_list_item, parent, false),
        )
    }

    override fun bindItem(holder: BaseRvViewHolder?, data: Ellatia, position: Int) {
        // The cast expects the VideoViewHolder from onCreateViewHolder; any other holder type
        // throws ClassCastException.
        val viewHolder = holder as VideoViewHolder
        val ellatia = data
        ImageLoader.getInstance().loadImage(context, viewHolder.coverImage, ellatia.coverUrl, 2, R.mipmap.img_cover)
        //检查是否存在数据库观看集数
        val id: Int = ellatia.id
        // The database is created once and shared through DatabaseHolder. CommAssAdapter makes the
        // same check, so whichever adapter binds first creates it.
        if (DatabaseHolder.instance == null) {
            DatabaseHolder.instance = Room.databaseBuilder(
                MyApplication.getAppContext(),
                EllatiaDatabase::class.java,
                "ellatia"
            ).allowMainThreadQueries().build()
        }
        // Shows the larger of the server and locally saved episode index, e.g. server 3 and local
        // 5 gives 5. The larger value is written back into the ellatia.
        ellatia.watchingEpisodeIndex = DatabaseHolder.instance!!.ellatiaDao().getEllatia(id)?.let {
            Math.max(ellatia.watchingEpisodeIndex, it.watchingEpisodeIndex)
        } ?:ellatia.watchingEpisodeIndex
        viewHolder.watchedText?.text = "观看至" + ellatia.watchingEpisodeIndex + "集"
        viewHolder.nameText?.text = ellatia.name
        viewHolder.tagsText?.text = ellatia.tags
        viewHolder.container?.setOnClickListener(ItemClickListener(ellatia, this, viewHolder, 1))
        // Exposure tracking is wired only on theatre pages, which have a plan id.
        if (planId != 0) {
            val action = ClassifyExposureAction(this, ellatia, viewHolder)
            viewHolder.exposeLayout?.setExposeCallbacks(action, NoOpClassifyAction)
        }
    }


    /**
     * These fields are mutable copies of the constructor arguments; viewType starts at 0 and
     * hasLoaded at false. Of them, only planId is read in this file.
     */
    var viewType: Int = 0
    var hasLoaded: Boolean = false
    var pageId: String = pageId
    var planId: Int = planId
    var sortId: Int = sortId
    var blockPosition: Int = blockPosition

    /**
     * Each view is looked up once per holder and is null if the layout lacks that id. bindItem
     * uses safe calls on all of them except the cover image, which it passes straight to
     * ImageLoader.
     */
    class VideoViewHolder(view: View) : BaseRvViewHolder(view) {
        var container: LinearLayout? = view.findViewById(R.id.ll_container)
        var coverImage: AppCompatImageView? = view.findViewById(R.id.item_classify_list_cover_imge)
        var watchedText: TypefaceTextView? = view.findViewById(R.id.item_classify_list_watched_text)
        var nameText: TypefaceTextView? = view.findViewById(R.id.item_classify_list_name_text)
        var tagsText: TypefaceTextView? = view.findViewById(R.id.item_classify_list_tags_text)
        var exposeLayout: ExposeLayout? = view.findViewById(R.id.item_classify_list_expose_layout)

    }

}
