/*
 * Shows a vertical, one-page-at-a-time feed of Ellatia items in a RecyclerView and plays the
 * selected item in a player view found in that page's layout. onViewCreated asks MainViewModel for
 * page pageNumber. setEllatiaList builds the adapter and pager on its first non-empty call and
 * appends to them afterwards. onPageSelected asks for the next page as the end nears. Page changes
 * go through prepareItem to playEpisode, which sets currentPosition, playerView and the per-page
 * views; every other callback reads them to index ellatiaList. savedPosition lives in the
 * companion, so onPause, onVisible and playEpisode share one resume point across all instances.
 */
package com.lanlevel.ellatia.module.home.video.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.room.Room

import app.callback.MultiModeCallback
import androidx.core.view.inputmethod.PageResultCallback
import app.result.ResultCallback
import observer.ResultObserver
import ui.listeners.ResponseErrorHandler

import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.FragmentRecommendBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.base.widget.TypefaceTextView
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.module.home.MainViewModel
import com.lanlevel.ellatia.module.home.video.adapter.VideoAdapter
import com.lanlevel.ellatia.module.home.video.view.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.lanlevel.ellatia.module.search.SearchActivity
import com.lanlevel.ellatia.network.response.Ellatia
import com.lanlevel.ellatia.room.db.EllatiaDatabase
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.CommonUtils
import com.lanlevel.ellatia.util.NetworkUtils
import com.lanlevel.ellatia.util.PrefsHolder
import com.lanlevel.ellatia.util.ToastUtils
import com.google.exoplayer.ui.PlayCompleteListener
import com.google.exoplayer.ui.StyledPlayerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.ellatia.dao.EllatiaDbHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import listener.LoadMoreCallback
import listener.RefreshCallback
import app.ellatia.notify.NotificationHelper
import pager.OnViewPagerListener

import kotlin.math.min

/**
 * Most bodies are wrapped in try/catch on Throwable, so a bad currentPosition or a null !! ends
 * that callback without effect.
 */
class RecommendFragment : BaseVBFragment<FragmentRecommendBinding>(), RefreshCallback, LoadMoreCallback,
    PlayCompleteListener {

    /**
     * These views belong to the page prepared most recently; prepareItem rebinds them on each page
     * change, and they stay null until the first page is prepared.
     */
    private var playButtonImage: ImageView? = null
    private var pauseOverlayImage: ImageView? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var likeIcon: ImageView? = null
    private var bottomBar: LinearLayout? = null
    /**
     * Created in onViewCreated; the !! calls elsewhere rely on that having run first.
     */
    @JvmField var viewModel: MainViewModel? = null
    /**
     * After the first page, this refers to the adapter's items (set in setEllatiaList), so it
     * grows as pages are appended.
     */
    @JvmField var ellatiaList: List<Ellatia>? = null
    /**
     * Both IDs are only passed as extra values to the AnalyticsManage calls in this class.
     */
    @JvmField var channelId = 0
    @JvmField var sourceId = 0
    private var adapter: VideoAdapter? = null
    private var layoutManager: ViewPagerLayoutManager? = null
    /**
     * Taken from the selected page's videoContainer in prepareItem and released in onDestroyView.
     */
    @JvmField var playerView: StyledPlayerView? = null
    /**
     * Index into ellatiaList of the page that is playing; -1 means no page has been prepared yet.
     */
    @JvmField var currentPosition = -1
    /**
     * One-based index of the last selected page. Overlays are shown on a page change only when
     * this is not 1. For example, leaving index 0 shows none, but leaving index 1 (currentPage 2)
     * shows them.
     */
    private var currentPage = 1
    /**
     * Page number sent to getHomeChoiceData. It is incremented near the end of the list and reset
     * to 1 by the retry button.
     */
    @JvmField var pageNumber = 1
    /**
     * Compared with EllatiaDbHolder.category in onVisible; a change redraws every adapter row
     * once.
     */
    private var lastCategory: String = ""

    /**
     * When the current video finishes, the player is rewound and paused with its overlays shown.
     * The current item's watching episode is opened in PlaylatVideoDecActivity from 0L, and the
     * open, click and end events are logged.
     */
    override fun PlayComplete() {
        val list = ellatiaList ?: return
        try {
            ToastUtils.showShort("为您自动播放下一集")
            playerView?.let { pv ->
                pv.player?.seekTo(0L)
                pv.player?.pause()
                playButtonImage?.visibility = View.VISIBLE
                pauseOverlayImage?.visibility = View.VISIBLE
            }
            context?.let { context ->
                PlaylatVideoDecActivity.start2(
                    context,
                    list[currentPosition].watchingEpisodeVideoUrl,
                    0L,
                    list[currentPosition].id,
                    list[currentPosition].watchingEpisodeIndex.toString(),
                    true,
                    false
                )
                // The fifth argument is "2" only when the stored Playlat_Play_Last value is
                // non-empty and the current page is DEFAULT_INDEX. The default "0" is non-empty,
                // so a missing key on page 0 also gives "2".
                AnalyticsManage
                    .playerOpen(
                        MyApplication.getAppContext(),
                        list[currentPosition].id,
                        list[currentPosition].watchingEpisodeIndex.toString(),
                        list[currentPosition].watchingEpisodeIndex, if (!TextUtils.isEmpty(
                                PrefsHolder.preferences!!.getString("Playlat_Play_Last", "0")
                            ) && currentPosition == DEFAULT_INDEX
                        ) "2" else "1", sourceId.toString(), channelId.toString(), 1
                    )
                // The last argument is the zero-based batch of 20 that holds the item: position 45
                // gives 45 / 20 = 2 by integer division.
                AnalyticsManage
                    .resourceEllatiaClick(
                        MyApplication.getAppContext(),
                        list[currentPosition].id,
                        sourceId,
                        "1",
                        currentPosition.toString(),
                        channelId,
                        "0",
                        1,
                        currentPosition / 20
                    )
            }
            // Outside the context block, so the end event with 100 is logged even when the
            // fragment has no context.
            AnalyticsManage.playerPlayEnd(
                MyApplication.getAppContext(),
                list[currentPosition].id,
                list[currentPosition].watchingEpisodeIndex.toString(),
                list[currentPosition].watchingEpisodeIndex,
                100,
                1
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Opens the current item's episode in PlaylatVideoDecActivity at the player's current timeBar,
     * then pauses the local player.
     */
    override fun SlideCallback() {
        try {
            ellatiaList?.let { list ->
                context?.let { context ->
                    PlaylatVideoDecActivity.start2(
                        context,
                        list[currentPosition].watchingEpisodeVideoUrl,
                        playerView!!.timeBar,
                        list[currentPosition].id,
                        list[currentPosition].watchingEpisodeIndex.toString(),
                        false,
                        false
                    )
                    // Same "2"/"1" rule as in PlayComplete; the last argument is null here instead
                    // of 1.
                    AnalyticsManage
                        .playerOpen(
                            MyApplication.getAppContext(),
                            list[currentPosition].id,
                            list[currentPosition].watchingEpisodeIndex.toString(),
                            list[currentPosition].watchingEpisodeIndex, if (!TextUtils.isEmpty(
                                    PrefsHolder.preferences!!.getString("Playlat_Play_Last", "0")
                                ) && currentPosition == DEFAULT_INDEX
                            ) "2" else "1", sourceId.toString(), channelId.toString(), null
                        )
                    AnalyticsManage
                        .resourceEllatiaClick(
                            MyApplication.getAppContext(),
                            list[currentPosition].id,
                            sourceId,
                            "1",
                            currentPosition.toString(),
                            channelId,
                            "0",
                            null,
                            currentPosition / 20
                        )
                }
                // The no-argument Handler binds to the calling thread's looper, so the pause runs
                // on that thread 200 ms after the activity start is requested.
                Handler().postDelayed({
                    playerView?.player?.pause()
                }, 200L)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Logs a playerPlay event with the one-based position and the current timeBar as a string.
     */
    override fun VideoPlayPause() {
        ellatiaList?.let { list ->
            AnalyticsManage.playerPlay(
                MyApplication.getAppContext(),
                list[currentPosition].id,
                currentPosition + 1,
                playerView!!.timeBar.toString(),
                1
            )
        }
    }

    /**
     * Only true changes anything; false leaves the play button, loading view and overlay as they
     * are.
     */
    override fun VideoShow(show: Boolean) {
        if (show) {
            playButtonImage?.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            pauseOverlayImage?.visibility = View.GONE
        }
    }

    /**
     * Closes the pull-to-refresh at once; data is not reloaded here.
     */
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        refreshLayout.finishRefresh()
    }

    override fun onActionUp() {

    }

    override fun onLongClick() {

    }

    /**
     * Hides or shows the title, subtitle, like icon and bottom bar of the prepared page together.
     */
    override fun hideCallbacks(hide: Boolean) {
        if (hide) {
            titleText?.visibility = View.GONE
            subtitleText?.visibility = View.GONE
            likeIcon?.visibility = View.GONE
            bottomBar?.visibility = View.GONE
        } else {
            titleText?.visibility = View.VISIBLE
            subtitleText?.visibility = View.VISIBLE
            likeIcon?.visibility = View.VISIBLE
            bottomBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing until a page has supplied playerView. Otherwise it logs the current position,
     * shows both overlays and pauses playback.
     */
    override fun onReset() {
        if (this.playerView == null) return
        ellatiaList?.let { list ->
            AnalyticsManage.playerPlay(
                MyApplication.getAppContext(),
                list[currentPosition].id,
                currentPosition + 1,
                playerView!!.timeBar.toString(),
                1
            )
        }
        pauseOverlayImage?.visibility = View.VISIBLE
        playButtonImage?.visibility = View.VISIBLE
        playerView!!.player?.pause()
    }

    override fun onVisible() {
        // Redraws all rows when the category has changed since the last visible call.
        if (lastCategory != EllatiaDbHolder.category) {
            lastCategory = EllatiaDbHolder.category
            adapter?.notifyDataSetChanged()
        }

        try {
            ellatiaList?.let { plays ->
                if (context != null) {
                    // Skipped until prepareItem has set a real index.
                    if (currentPosition != -1) {
                        val item = plays[currentPosition]
                        val id = item.id
                        val context = MyApplication.getAppContext()
                        // The database is built here if it does not exist yet.
                        // allowMainThreadQueries lets the synchronous queryById below run on the
                        // main thread.
                        if (EllatiaDbHolder.database == null) {
                            EllatiaDbHolder.database = Room.databaseBuilder(
                                context,
                                EllatiaDatabase::class.java,
                                "ellatia"
                            ).allowMainThreadQueries().build()
                        }
                        val ps =
                            EllatiaDbHolder.database!!.ellatiaDao().queryById(id)
                        // With no stored record for the item, nothing is resumed and the player
                        // keeps its state.
                        if (ps != null) {
                            // If the stored record holds a different episode than the one shown,
                            // for example one that advanced while the detail screen was open, the
                            // new episode's URL is loaded and played from its start; otherwise the
                            // current video is only resumed at savedPosition.
                            if (playerView != null && plays[currentPosition].watchingEpisodeIndex != ps.watchingEpisodeIndex) {
                                plays[currentPosition].watchingEpisodeVideoUrl =
                                    ps.watchingEpisodeVideoUrl
                                plays[currentPosition].watchingEpisodeIndex =
                                    ps.watchingEpisodeIndex
                                playerView!!.playVideo(
                                    MyApplication.getAppContext(),
                                    NetworkUtils.decryptUri(ps.watchingEpisodeVideoUrl),
                                    false
                                )
                                // The new episode is started and then seekTo(0L) moves it to its
                                // beginning.
                                playerView!!.player?.play()
                                playerView!!.player?.seekTo(0L)
                            } else {
                                // savedPosition is the value onPause stored, or 0 after a page
                                // change has reset it.
                                playerView!!.player?.seekTo(savedPosition)
                                playerView!!.player?.play()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
        // Logged on every visible call, whether or not a video was resumed.
        AnalyticsManage.tabShow(MyApplication.getAppContext(), 1, null)
    }

    /**
     * The cast needs a SmartRefreshLayout. Load-more is closed at once, because further pages are
     * requested from onPageSelected instead.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val smartLayout = refreshLayout as SmartRefreshLayout
        smartLayout.finishLoadMore()
    }

    override fun videoError(msg: String) {

    }

    /**
     * Frees the player when the view goes away; playerView still refers to it afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerView?.release()
    }

    companion object {
        /**
         * Shared by every instance of the fragment, so an onPause in one instance sets the resume
         * point used by the others.
         */
        var savedPosition = 0L
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stores the playback position, pauses, logs an end event with reason 3 and updates the
     * notification with the current item and position.
     */
    override fun onPause() {
        super.onPause()
        try {
            playerView?.let {
                savedPosition = it.timeBar
                playerView?.player?.pause()
            }
            ellatiaList?.let { list ->
                if (playerView != null) {
                    // This return leaves onPause itself, skipping the end event and the
                    // notification when the view has no player.
                    playerView!!.player ?: return
                    // The percentage is timeBar / duration × 100: 30000 of 120000 gives 25. A zero
                    // duration makes the float division infinite or NaN, which toInt turns into
                    // Int.MAX_VALUE or 0.
                    AnalyticsManage.playerPlayEnd(
                        MyApplication.getAppContext(),
                        list[currentPosition].id,
                        list[currentPosition].watchingEpisodeIndex.toString(),
                        list[currentPosition].watchingEpisodeIndex,
                        (playerView!!.timeBar.toFloat() / playerView!!.duration * 100).toInt(),
                        3
                    )
                    NotificationHelper.updatePlayer(list[currentPosition], playerView!!.timeBar)
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // 获取状态栏高度并动态设置状态栏区域高度和部分组件偏移量
            context?.let { cx ->
                binding.placeholderView.layoutParams.height = AppConfig.getStatusBarHeight(cx)
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(0, AppConfig.getStatusBarHeight(cx), 0, 0)
                binding.frameLayout.layoutParams = layoutParams
            }

            // Page 1 is requested right after construction, and the result goes through the
            // ResultObserver registered below.
            viewModel = MainViewModel()
            viewModel!!.getHomeChoiceData(pageNumber)
            viewModel!!.choiceData.observe(
                this,
                ResultObserver(MultiModeCallback(0), ResponseErrorHandler(this, 3), PageResultCallback(this, 2), ResultCallback(this, 0))
            )
            CommonUtils.onViewClickDebounced(binding.homeRecommendSearchBtn) { startActivity(Intent(context, SearchActivity::class.java)) }
            // Retrying restarts from page 1. If the adapter already holds items, setEllatiaList
            // appends that page rather than replacing them.
            binding.emptyView.retryButton.setOnClickListener {
                pageNumber = 1
                viewModel!!.getHomeChoiceData(pageNumber)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Syncs the item with the local store, starts its watching episode URL in playerView, and
     * registers this fragment for completion callbacks.
     */
    private fun playEpisode(index: Int) {
        try {
            ellatiaList?.let { list ->
                val finalIndex = min(index, list.size - 1)
                context?.let {
                    // The store is synced only while the fragment has a context; playback below
                    // runs either way.
                    val ps = EllatiaDbHolder.findById(list[finalIndex].id)
                    if (ps != null) {
                        // A stored record supplies the episode index. Both branches set
                        // lockedEpisodeIndex from freeEpisodeCount, which defaults to 10.
                        list[finalIndex].watchingEpisodeIndex = ps.watchingEpisodeIndex
                        list[finalIndex].lockedEpisodeIndex =
                            PrefsHolder.preferences!!.getInt("freeEpisodeCount", 10)
                    } else {
                        list[finalIndex].lockedEpisodeIndex =
                            PrefsHolder.preferences!!.getInt("freeEpisodeCount", 10)
                        // Items seen for the first time are inserted, so the next call takes the
                        // branch above.
                        EllatiaDbHolder.insert(list[finalIndex])
                    }
                }
                playerView!!.playVideo(
                    MyApplication.getAppContext(),
                    NetworkUtils.decryptUri(list[finalIndex].watchingEpisodeVideoUrl),
                    false
                )
                playerView!!.setPlayComplete(this)
                playerView!!.setShowBottomBar(true)
                playerView!!.setShowTimeBar(true)
                // onPageSelected has set savedPosition to 0 by now, so switched pages start at the
                // beginning. The first prepare from onInitComplete uses whatever onPause last
                // stored.
                playerView!!.player?.seekTo(savedPosition)
                AnalyticsManage.playerPlaySucceed(
                    MyApplication.getAppContext(),
                    list[finalIndex].id,
                    list[finalIndex].watchingEpisodeIndex.toString(),
                    list[finalIndex].watchingEpisodeIndex
                )
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The first non-empty result builds the adapter and pager; every later page is appended to the
     * existing adapter and returns early, so ellatiaList and the layout manager are set up only
     * once.
     */
    fun setEllatiaList(list: List<Ellatia>, channelId: Int, sourceId: Int) {
        try {
            // An adapter whose item list is empty falls through and is replaced. A first empty
            // result still builds one, and the next call rebuilds from the new list.
            adapter?.let {
                val data = it.items
                val size = data?.size
                if (size!! > 0) {
                    adapter?.appendData(list)
                    ellatiaList = it.items
                    return
                }
            }
            ellatiaList = list
            // The channel and source IDs passed to this method go to the adapter.
            adapter = VideoAdapter(
                activity,
                list,
                channelId,
                sourceId
            )
            binding.recyclerView.adapter = adapter
            setupViewPager()
        } catch (e: Throwable) {
        }
    }

    /**
     * Installs a ViewPagerLayoutManager so the RecyclerView snaps one item per page and reports
     * page events to the listener below.
     */
    private fun setupViewPager() {
        layoutManager = ViewPagerLayoutManager(activity as Context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.scrollToPosition(0)
        layoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease() {
            }

            override fun onInitComplete() {
                // The first page is prepared once the layout has its child views, since
                // prepareItem needs findViewByPosition to return one.
                prepareItem(0)
            }

            override fun onPageSelected(i: Int) {
                // The next page is requested when the newly selected index hits exactly list
                // size minus 4, e.g. with 20 items at index 16; ellatiaList holds every page.
                if (i == ((ellatiaList?.size?.minus(4)) ?: (pageNumber * 20))) {
                    pageNumber++
                    viewModel!!.getHomeChoiceData(pageNumber)
                }
                // The same index selected again is ignored, so playback and the logged events are
                // not repeated.
                if (i != currentPosition) {
                    if (playerView != null) {
                        ellatiaList?.let { list ->
                            AnalyticsManage.playerPlay(
                                MyApplication.getAppContext(),
                                list[currentPosition].id,
                                currentPosition + 1,
                                playerView!!.timeBar.toString(),
                                1
                            )
                            // Kept in its own try so that a failure while logging the end event
                            // still lets the player rewind and pause below.
                            try {
                                if (playerView!!.player != null) {
                                    // Reason 2 marks the end caused by swiping away; the
                                    // percentage is computed as in onPause.
                                    AnalyticsManage.playerPlayEnd(
                                        MyApplication.getAppContext(),
                                        list[currentPosition].id,
                                        list[currentPosition].watchingEpisodeIndex.toString(),
                                        list[currentPosition].watchingEpisodeIndex,
                                        (playerView!!.timeBar.toFloat() / playerView!!.duration * 100).toInt(),
                                        2
                                    )
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        playerView!!.player?.seekTo(0)
                        playerView!!.player?.pause()
                    }
                    // Cleared before prepareItem so that the new page plays from its start.
                    savedPosition = 0L
                    if (currentPage != 1) {
                        pauseOverlayImage?.visibility = View.VISIBLE
                        playButtonImage?.visibility = View.VISIBLE
                    }
                    currentPage = i + 1
                    // This moves currentPosition to i; the events above used the outgoing index.
                    prepareItem(i)
                }
            }
        })
    }

    /**
     * Binds the views of page pos and starts its episode. It returns with nothing changed if pos
     * is current or its view is not laid out, so a later call with the same pos can try again.
     */
    private fun prepareItem(pos: Int) {
        try {
            if (pos != currentPosition) {
                val child = layoutManager!!.findViewByPosition(pos) ?: return
                val videoContainer =
                    child.findViewById<ViewGroup>(R.id.videoContainer)
                playerView = videoContainer.findViewById(R.id.playerView)
                playButtonImage = child.findViewById(R.id.playButtonImage)
                val playButtonContainer =
                    videoContainer.findViewById<TypefaceTextView>(R.id.playButtonContainer)
                pauseOverlayImage = child.findViewById(R.id.pauseOverlayImage)
                titleText = child.findViewById(R.id.titleText)
                subtitleText = child.findViewById(R.id.subtitleText)
                likeIcon = child.findViewById(R.id.likeIcon)
                bottomBar = child.findViewById(R.id.bottomBar)
                // currentPosition is set before playEpisode runs, and every later callback indexes
                // ellatiaList with it; it stays -1 until the first item is prepared, which is why
                // onVisible checks for -1.
                currentPosition = pos
                playButtonContainer.setOnClickListener(this.onPlayClick)
                // Move the shared player view into the newly selected item
                if (playerView?.parent != null) {
                    (playerView?.parent as ViewGroup).removeView(playerView)
                }
                // Index 0 puts the player first among the container's children, so it is drawn
                // beneath the play button and overlays.
                videoContainer.addView(playerView, 0)
                // Runs only after the player is attached to the new page's container.
                playEpisode(currentPosition)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Tapping a page's play button opens its watching episode in PlaylatVideoDecActivity from 0L;
     * requireContext throws when the fragment is detached, and the catch ignores that.
     */
    private val onPlayClick = View.OnClickListener {
        try {
            ellatiaList?.let { playlets ->
                PlaylatVideoDecActivity.start2(
                    requireContext(),
                    playlets[currentPosition].watchingEpisodeVideoUrl,
                    0L,
                    playlets[currentPosition].id,
                    playlets[currentPosition].watchingEpisodeIndex.toString(),
                    true,
                    false
                )
            }
        } catch (e: Throwable) {
        }
    }
}
