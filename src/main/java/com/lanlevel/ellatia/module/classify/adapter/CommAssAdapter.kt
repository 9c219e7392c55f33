/*
 * Renders Block rows of two registered types. Type 2 holds a nested three-column grid of
 * ClassifyListAdapter cells. Type 1 holds a featured ellatia with an inline video player, a follow
 * button and a follower count. For type 1, the server's follow flag and watched episode are merged
 * with the local Room row before display, and the follow listener receives that local row along
 * with the texts it updates. BlockTypeResolver picks each block's type, and a type 1 row whose
 * block has no featured ellatia is left unbound.
 */
package com.lanlevel.ellatia.module.classify.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import classify.BlockTypeResolver as BlockTypeDelegate
import classify.BlockExposureAction as CommAssExposeAction
import classify.CollectClickListener
import classify.NoOpBlockAction
import click.BlockClickListener
import cn.jzvd.listener.OnVideoEnterDetailListener
import com.galbeza.ellatia.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.widget.TypefaceTextView
import com.lanlevel.ellatia.network.response.Block
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.room.db.EllatiaDatabase
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.AdSettings as FormatUtils
import com.lanlevel.ellatia.util.NetworkUtils
import com.lanlevel.ellatia.util.CommonUtils as ViewUtils
import com.lanlevel.ellatia.widgets.ExposeLayout
import com.lanlevel.ellatia.widgets.player.CustomVideoPlayer
import app.ellatia.dao.EllatiaDbHolder as DatabaseHolder
import util.image.ImageLoader
import java.util.HashSet
import kotlin.jvm.internal.Ref

class CommAssAdapter(activity: FragmentActivity?, list: MutableList<Block>?,
                     pageId: String, planId: Int, sortId: Int
) : BaseDelegateMultiAdapter<Block, BaseViewHolder>(list), OnVideoEnterDetailListener {
    var activity: Activity? = activity
    var blocks: MutableList<Block>? = list
    var pageId: String = pageId
    var planId: Int = planId
    var sortId: Int = sortId
    val seenItems = HashSet<Any>()

    init {
        val blockTypeDelegate = BlockTypeDelegate()
        // Type ids 1 and 2 registered here are the only values convert handles; any other item
        // type binds nothing.
        setMultiTypeDelegate(blockTypeDelegate)
        blockTypeDelegate.addItemType(1, R.layout.item_com_ass_video)
        blockTypeDelegate.addItemType(2, R.layout.item_com_ass_banner)
    }

    override fun convert(holder: BaseViewHolder, item: Block) {
        val block = item
        val viewType: Int = holder.itemViewType
        if (viewType == 2) {
            val recyclerView: RecyclerView? = holder.getView(R.id.item_com_ass_banner_rv)
            val ellatiaList = block.ellatiaList
            // An empty or null list leaves the grid with no adapter, so a recycled row shows none of
            // its earlier block.
            if (!ellatiaList.isNullOrEmpty() && ellatiaList.size > 0) {
                // A new ClassifyListAdapter and GridLayoutManager are created each time the row is
                // bound; a null block.blockPositionId becomes 0.
                val adapter= ClassifyListAdapter(context, pageId, ellatiaList,planId,sortId,
                    block.blockPositionId ?: 0
                )
                val layoutManager = GridLayoutManager(context, 3)
                recyclerView?.apply {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            } else {
                recyclerView?.adapter = null
            }
        }
        else if (viewType == 1) {
            val itemVideoLayout: RelativeLayout? = holder.getView(R.id.item_com_ass_video_click_view)
            val videoPlayer: CustomVideoPlayer = holder.getView(R.id.item_com_ass_video_player)
            val itemTitleText: TextView? = holder.getView(R.id.item_title_text)
            val followersText: TypefaceTextView = holder.getView(R.id.classify_video_item_nmb)
            val itemSubtitleText: TextView? = holder.getView(R.id.item_subtitle_text)
            val itemCategoryText: TextView? = holder.getView(R.id.item_category_text)
            val extraText: TypefaceTextView = holder.getView(R.id.classify_video_item_play)
            val addFollowText: TypefaceTextView = holder.getView(R.id.item_add_follow_text)
            val exposeLayout: ExposeLayout? = holder.getView(R.id.item_classify_list_expose_layout)

            val type = block.blockStyle
            val ellatiaList = block.ellatiaList

            // For style 1 the first ellatia of the list becomes the block's featured ellatia,
            // overwriting block.ellatia.
            if (type == 1) {
                if (!ellatiaList.isNullOrEmpty() && ellatiaList.size > 0) {
                    block.ellatia = ellatiaList[0]
                }
            }
            val ellatia: Ellatia? = block.ellatia

            // With no featured ellatia, none of the row's texts, listeners or player are set.
            if (ellatia != null) {
                // The exposure callbacks receive the adapter, the block and the holder; the second
                // callback is a no-op.
                val action = CommAssExposeAction(this, block, holder)
                exposeLayout?.setExposeCallbacks(action, NoOpBlockAction)
                itemTitleText?.text = ellatia.name
                itemSubtitleText?.text = ellatia.tags
                itemCategoryText?.text = ellatia.info

                // 检查是否存在数据库关注
                val id: Int = ellatia.id
                // Starts from the server flag, where any non-zero isFollowing counts as followed.
                var isFollowed = ellatia.isFollowing != 0
                if (DatabaseHolder.instance == null) {
                    DatabaseHolder.instance = Room.databaseBuilder(
                        MyApplication.getAppContext(),
                        EllatiaDatabase::class.java,
                        "ellatia"
                    ).allowMainThreadQueries().build()
                }
                // Synchronous lookup by id during binding, allowed by allowMainThreadQueries; null
                // means there is no local row.
                val local: Ellatia? = DatabaseHolder.instance!!.ellatiaDao().getEllatia(id)

                // A local follow marks the ellatia as followed even when the server says it is
                // not.
                if (local != null && local.isFollowing == 1) {
                    ellatia.isFollowing = 1
                    isFollowed = true
                }
                // Keeps the larger watched episode, e.g. server 2 and local 4 gives 4, and writes
                // it into the ellatia.
                if (local != null) { // 检查是否存在数据库观看集数
                    ellatia.watchingEpisodeIndex = Math.max(ellatia.watchingEpisodeIndex, local.watchingEpisodeIndex)
                }
                // A local row with isFollowing 0 overrides a server follow. Server 1 and local 0
                // gives not followed; server 0 and local 1 gives followed through the step above;
                // with no local row the server value stands.
                isFollowed = isFollowed && (local == null || local.isFollowing != 0)

                //判断是否追剧
                val drawable: Drawable = if (isFollowed) {
                    context.resources.getDrawable(R.mipmap.ic_video_mark_select)
                } else {
                    context.resources.getDrawable(R.mipmap.ic_mark_default)
                }
                if (isFollowed) {
                    // Converts 17 dp to pixels with rounding, e.g. density 3.0 gives 17*3+0.5 =
                    // 51.5, truncated to 51. setCompoundDrawables needs these explicit bounds, and
                    // both branches use the same size.
                    drawable.setBounds(0, 0, (17 *  MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt(), (17 *  MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt())
                    addFollowText.setCompoundDrawables(drawable, null,null, null)
                    addFollowText.text =  context.getString(R.string.detail_following_des)
                } else {
                    drawable.setBounds(0, 0, (17 *  MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt(), (17 *  MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt())
                    addFollowText.setCompoundDrawables(drawable, null, null,null)
                    addFollowText.text = "追"
                }
                // Follow / unfollow writes the local row, tells the server and updates the icon and text.
                addFollowText.setOnClickListener(CollectClickListener(this, block, Ref.ObjectRef<Ellatia?>().apply { element = local },
                    Ref.ObjectRef<TypefaceTextView?>().apply { element = addFollowText }, Ref.ObjectRef<TypefaceTextView?>().apply { element = followersText }))

                // Sets up the inline player with the decrypted episode URL, an empty title, the
                // row's adapter position and this adapter as enter-detail listener, whose callback
                // does nothing.
                videoPlayer.setUp(
                    NetworkUtils.decryptUri(ellatia.watchingEpisodeVideoUrl),
                    "", 0, this, null, holder.adapterPosition, activity
                )

                val posterImageView = videoPlayer.posterImageView
                ImageLoader.getInstance().loadImage(activity, posterImageView, ellatia.coverUrl, 2, R.mipmap.img_cover)
                // Shows the follower count as formatted by FormatUtils.formatCount, followed by
                // the literal 人在追.
                followersText.text = FormatUtils.formatCount(ellatia.followers) + "人在追"
                // Passes the AppConfig and CommonUtils objects as the listeners for play clicks
                // and for playing over mobile data.
                videoPlayer.setOnVideoClickPlayListener(AppConfig)
                videoPlayer.setOnVideoPlayInMobileListener(ViewUtils)

                // Tapping the row's click view hands the block and the holder to
                // BlockClickListener.
                itemVideoLayout?.setOnClickListener(BlockClickListener(this, block, holder))

            }
        }
    }

    /**
     * Required by OnVideoEnterDetailListener; its body is empty, so the player's enter-detail
     * callback has no effect here.
     */
    override fun onVideoEnterDetail(postion: Int) {
    }
}
