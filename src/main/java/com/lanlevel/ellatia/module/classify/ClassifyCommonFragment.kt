/*
 * Fragment showing one paged list with pull-to-refresh, load-more and prefetching when scrolling
 * stops near the end. On first visibility it creates a ClassifyListModel, requests the current
 * page and observes tabData through a ResultObserver whose callbacks receive this fragment. The
 * scroll listener, refresh, load-more and both retry buttons share page, canLoadMore and
 * listModel; while listModel is null, as after an offline start, refresh, load-more and the
 * network-error click fall back to the first load. showState switches among list, loading,
 * network-error and empty views, and visibility changes drive video autoplay and pausing.
 */
package com.lanlevel.ellatia.module.classify

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.widget.VideoAutoPlayTask
import androidx.core.view.inputmethod.PageResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiKindCallback
import app.scroll.VideoScrollHelper
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import cn.jzvd.Jzvd
import com.galbeza.ellatia.databinding.FragmentChoiceCommonBinding
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.module.classify.adapter.CommAssAdapter
import com.lanlevel.ellatia.network.response.Block
import com.lanlevel.ellatia.util.AdSettings
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.callback.MultiModeCallback
import ui.listeners.ApiResponseHandler as TabDataHandler
import ui.listeners.ResponseErrorHandler as TabErrorHandler
import observer.ResultObserver
import app.ellatia.dao.EllatiaDbHolder
import java.util.Observable
import java.util.Observer

class ClassifyCommonFragment : BaseVBFragment<FragmentChoiceCommonBinding>(),
    OnRefreshListener, OnLoadMoreListener, Observer {

    @JvmField
    var pageId = "0"

    @JvmField
    var block: Block? = null
    private var lastVisiblePosition = 0
    @JvmField
    var listModel: ClassifyListModel? = null
    @JvmField
    var adapter: CommAssAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Gates the scroll-triggered load: the scroll listener clears it before asking for the next
     * page, so repeated idle events cannot request the same page twice.
     */
    @JvmField
    var canLoadMore = false
    /**
     * 1-based page number; refresh resets it to 1 and each load-more path raises it by one before
     * requesting.
     */
    @JvmField
    var page = 1
    @JvmField
    var planId = 0
    @JvmField
    var sortId = 0

    /**
     * View-state codes read by showState, together with STATE_CONTENT = 0 in the companion.
     */
    @JvmField
    val STATE_LOADING = 1
    private val STATE_RETRY = 2
    @JvmField
    val STATE_EMPTY = 3

    /** The empty and loading states under the names the result callbacks read. */
    @JvmField
    val emptyState = STATE_EMPTY
    @JvmField
    val loadingState = STATE_LOADING

    /**
     * Theme last seen by onVisible; when EllatiaDbHolder.currentTheme differs from it, the adapter
     * rebinds every item.
     */
    private var cachedTheme: String = ""

    init {
        // These setters are static on SmartRefreshLayout, so each new fragment instance replaces
        // the default header and footer for every refresh layout created afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MultiKindCallback(6))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(MultiModeCallback(1))
    }

    override fun onFragmentCreated() {
        val args: Bundle? = arguments
        args?.let {
            // The string template turns a missing page_id into the text "null"; missing ints read
            // as 0.
            pageId = "${it.getString("page_id")}"
            planId = it.getInt("plan_id")
            sortId = it.getInt("sort_id")
        }
    }

    override fun onViewInitialized() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        layoutManager = LinearLayoutManager(context)
        layoutManager?.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Work runs only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    VideoScrollHelper.autoPlayScrolledVideos(
                        recyclerView,
                        adapter,
                        layoutManager!!.findFirstVisibleItemPosition(),
                        layoutManager!!.findLastVisibleItemPosition()
                    )

                    //缓存最后可见一个item的角标
                    lastVisiblePosition = layoutManager!!.findLastVisibleItemPosition()
                    // Keeps the index below the item count: with 20 items, an index of 20 or more
                    // becomes 17.
                    if (lastVisiblePosition >= layoutManager!!.getItemCount()) lastVisiblePosition =
                        layoutManager!!.getItemCount() - 3
                    // Prefetch threshold: with 20 items the right side is 17, so loading starts
                    // once the last visible index reaches 12, since 12 + 5 >= 17.
                    if (canLoadMore && (lastVisiblePosition + 5) >= (layoutManager!!.getItemCount() - 3)) {
                        // Offline: return before touching canLoadMore or page, so the next idle
                        // scroll tries again.
                        if (AdSettings.networkType(context) == -1) {
                            return
                        }
                        canLoadMore = false
                        page += 1
                        listModel!!.loadTabs(pageId, page)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Resets the views by hand rather than through showState and reloads the current page
        // without resetting it; with no model yet nothing is requested.
        binding.emptyView.refreshButton
            .setOnClickListener() { v ->
                binding.recyclerView.visibility = android.view.View.GONE
                binding.loadingLayout.visibility = android.view.View.VISIBLE
                binding.emptyView.root.visibility = android.view.View.GONE
                listModel?.loadTabs(pageId, page)
            }

        binding.networkErrorView.root
            .setOnClickListener {
                binding.recyclerView.visibility = android.view.View.GONE
                binding.loadingLayout.visibility = android.view.View.VISIBLE
                binding.networkErrorView.root.visibility = android.view.View.GONE
                // With no model yet (offline start) this runs the whole first load instead.
                listModel?.loadTabs(pageId, page) ?: onFirstVisible()
            }
    }

    override fun onFirstVisible() {
        // Offline start shows the retry view without creating listModel; retry, refresh and
        // load-more then run this first load again.
        if (AdSettings.networkType(context) == -1) {
            showState(STATE_RETRY)
            canLoadMore = true
            return
        }
        showState(STATE_LOADING)
        // Any failure here is swallowed, leaving the loading view on screen.
        try {
            // A new model is created on every call, and its observer is tied to this fragment's
            // lifecycle.
            listModel = ClassifyListModel()
            listModel!!.planId = planId
            listModel!!.loadTabs(pageId, page)
            listModel!!.tabData
                .observe(
                    this,
                    ResultObserver(
                        MultiKindCallback(5),
                        TabDataHandler(this, 0),
                        TabErrorHandler(this, 0),
                        PageResultCallback(this, 1)
                    )
                )
        } catch (e: Throwable) {
        }
    }

    fun showState(state: Int) {
        // Exactly one of the four views ends up visible; an unknown code changes nothing.
        when (state) {
            STATE_CONTENT -> {
                binding.recyclerView.visibility = android.view.View.VISIBLE
                binding.loadingLayout.visibility = android.view.View.GONE
                binding.networkErrorView.root.visibility = android.view.View.GONE
                binding.emptyView.root.visibility = android.view.View.GONE
            }
            STATE_LOADING -> {
                binding.recyclerView.visibility = android.view.View.GONE
                binding.loadingLayout.visibility = android.view.View.VISIBLE
                binding.networkErrorView.root.visibility = android.view.View.GONE
                binding.emptyView.root.visibility = android.view.View.GONE
            }
            STATE_RETRY -> {
                binding.recyclerView.visibility = android.view.View.GONE
                binding.loadingLayout.visibility = android.view.View.GONE
                binding.networkErrorView.root.visibility = android.view.View.VISIBLE
                binding.emptyView.root.visibility = android.view.View.GONE
            }
            STATE_EMPTY -> {
                binding.recyclerView.visibility = android.view.View.GONE
                binding.loadingLayout.visibility = android.view.View.GONE
                binding.networkErrorView.root.visibility = android.view.View.GONE
                binding.emptyView.root.visibility = android.view.View.VISIBLE
            }
        }
    }

    override fun onVisibleAgain() {
        if (adapter != null) {
            // Rebinds every item when the page is shown again.
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onVisible() {
        try {
            if (EllatiaDbHolder.currentTheme != cachedTheme) {
                cachedTheme = EllatiaDbHolder.currentTheme
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
            // Handler() binds to the calling thread's Looper; the autoplay task runs 500 ms later,
            // and any exception here is swallowed.
            Handler().postDelayed(VideoAutoPlayTask(this, 4), 500)
        } catch (e: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onInvisible() {
        try {
            // Pauses Jzvd video playback when the page is hidden.
            Jzvd.goOnPlayOnPause()
        } catch (e: Throwable) {
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The header is closed at once, before any data arrives.
        refreshLayout.finishRefresh()
        page = 1
        // Without a model, refresh runs the first load.
        listModel?.loadTabs(pageId, page) ?: onFirstVisible()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        page += 1
        // Without a model this falls back to onRefresh, which resets page to 1: page 1 becomes 2
        // and then 1 again before the first load.
        listModel?.loadTabs(pageId, page) ?: onRefresh(refreshLayout)
    }

    override fun update(o: Observable?, arg: Any?) {
    }

    companion object {
        const val STATE_CONTENT = 0
        const val DEFAULT_STATE = 0
    }
}
