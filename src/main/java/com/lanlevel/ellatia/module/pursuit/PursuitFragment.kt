/*
 * Shows the stored pursuit list from the shared Room database in a three-column grid. When that
 * list is empty, it shows an empty-state panel and asks a MainViewModel for recommendations
 * instead. Every trigger ends in loadRecords: first and repeated visibility, pull-to-refresh,
 * load-more and some cases of onInvisible. pageIndex feeds only the recommendation request, while
 * the adapter's hasLoaded and viewType flags, set by the visibility callbacks, decide whether a
 * same-sized list is redrawn. The database and current tab id live in EllatiaDbHolder, shared with
 * RecordFragment.
 */
package com.lanlevel.ellatia.module.pursuit

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import androidx.room.MultiCallbackAdapter
import androidx.room.MultiKindCallback
import app.callback.MultiModeCallback
import click.PursuitEmptyClickListener
import com.galbeza.ellatia.databinding.FragmentPursuitBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.ellatia.module.home.MainViewModel
import com.lanlevel.ellatia.room.db.EllatiaDatabase
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.PrefsHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ellatia.dao.EllatiaDbHolder
import ui.listeners.ApiResponseHandler as LoadingCallback
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.livebus.EventLiveDataRegistry
import observer.ResultObserver as ObserverAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.result.ResultCallback
import app.home.task.RecordListFetchCoroutine
import java.util.Collections

class PursuitFragment : BaseVBFragment<FragmentPursuitBinding>(),OnRefreshListener, OnLoadMoreListener {
    var viewModel: MainViewModel? = null
    /**
     * Starts at 1, is reset by onRefresh and raised by onLoadMore. Only loadRecommendations reads
     * it; the database read ignores it.
     */
    @JvmField
    var pageIndex = 1
    @JvmField
    var listAdapter: ClassifyListAdapter? = null
    /**
     * Holds the last EllatiaDbHolder.tabId seen by onVisible. Starting at "" means the first visit
     * with any other tab id redraws the list.
     */
    var currentTab: String? = ""

    /**
     * These creators are static on SmartRefreshLayout, so they apply to every refresh layout built
     * afterwards. RecordFragment sets its own, and whichever fragment is constructed last wins.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MultiKindCallback(14))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(MultiModeCallback(8))
    }

    /**
     * The spinner is closed at once rather than when the recommendation result arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        pageIndex =1
        loadRecords()
    }

    override fun onFragmentCreated() {
        val bundle = arguments
        if (bundle != null) {
            val pageId = bundle.getInt("page_id")
        }
    }

    override fun onViewInitialized() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.secondText.text = PrefsHolder.prefs!!.getString(
            "contentTxt","暂无在追剧，去剧场挑几部吧~")
        binding.firstText.text = PrefsHolder.prefs!!.getString(
            "buttonTxt","去剧场")
    }

    /**
     * Reloads only when the adapter holds items and viewType is not 0. If hasLoaded is false,
     * viewType is first reset to 0, so the viewType check in loadRecords no longer matches a
     * non-zero first id.
     */
    override fun onInvisible() {
        if (listAdapter != null && listAdapter?.items != null && !(listAdapter?.viewType == 0)) {
            if (listAdapter != null && !listAdapter!!.hasLoaded) {
                listAdapter!!.viewType = 0
            }
            loadRecords()
        }
    }

    override fun onVisible() {
        if (listAdapter != null) {
            // Clearing hasLoaded lets loadRecords redraw a same-sized list whose first id changed.
            listAdapter!!.hasLoaded = false
        }
        if (EllatiaDbHolder.tabId != currentTab) { // tab改变
            currentTab = EllatiaDbHolder.tabId
            if (listAdapter != null) {
                listAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        pageIndex +=1
        loadRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventLiveDataRegistry.cache.clear()
    }
    override fun onVisibleAgain() {
        loadRecords()
    }

    override fun onFirstVisible() {
        loadRecords()
    }

    /**
     * Everything runs inside a catch for Throwable, so a failed read or view update leaves the
     * screen as it was. A detached fragment (null context) does nothing.
     */
    fun loadRecords() {
        try {
            val context = this.context
            if (context != null) {
                val appContext = MyApplication.getAppContext()
                // RecordFragment.loadRecords builds the same database under the same name if it
                // runs first; whichever does, the other reuses it.
                if (EllatiaDbHolder.database == null) {
                    // The database is built once and shared through EllatiaDbHolder; main-thread
                    // queries are allowed because loadRecords reads it synchronously on the UI
                    // thread.
                    EllatiaDbHolder.database = Room.databaseBuilder(appContext, EllatiaDatabase::class.java, "ellatia")
                        .allowMainThreadQueries().build()
                }
                val actList = EllatiaDbHolder.database!!.ellatiaDao().getPursuitList()
                // A failed recommendation load hides the list (ResultCallback): each load shows it again.
                binding.refreshLayout.visibility = View.VISIBLE
                // A non-empty list hides the empty-state panel. A null or empty list shows it,
                // wires its button and fetches recommendations.
                if (actList != null && actList.size!=0){
                    binding.listContainer.visibility = View.GONE
                }else{
                    loadRecommendations()
                    binding.listContainer.visibility = View.VISIBLE
                    binding.firstText.setOnClickListener(PursuitEmptyClickListener())
                }
                if (actList!= null){
                    // Reverses the DAO's list in place, and that same list object is handed to the
                    // adapter.
                    Collections.reverse(actList)
                    if (actList.size==0){
                        return
                    }
                    // Reported on every non-empty load, including ones that return early below
                    // without redrawing.
                    AnalyticsManage.tabShow(MyApplication.getAppContext(),3,actList.size)
                    if (listAdapter != null && listAdapter!!.items != null) {
                        // same size: keep the shown list unless it has changed
                        if (listAdapter!!.items!!.size == actList.size) {
                            // A same-sized list is redrawn only when its first id differs from the
                            // shown one, differs from viewType, and hasLoaded is false. For
                            // example, shown ids [9,4] and new [7,9] with viewType 0 and hasLoaded
                            // false redraw, but with hasLoaded true the old list stays. A
                            // different size always redraws.
                            if (actList[0].id == listAdapter?.items!![0].id) {
                                return
                            }
                            if (listAdapter != null && listAdapter!!.viewType == actList[0].id) {
                                return
                            }
                            if (!(listAdapter != null && !listAdapter!!.hasLoaded)) {
                                return
                            }
                        }
                        listAdapter!!.items!!.clear()
                        // Notifying between clear and appendData tells the RecyclerView the list
                        // is empty before the new rows arrive.
                        listAdapter!!.notifyDataSetChanged()
                        listAdapter!!.appendData(actList)
                    } else {
                        // The adapter and grid are created once; later loads refill this adapter.
                        listAdapter = ClassifyListAdapter(context, "-1", actList, 0, 0, 0)
                        binding.recyclerView.layoutManager = GridLayoutManager(this.context, 3)
                        binding.recyclerView.adapter = listAdapter
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 加载推荐列表
     */
    fun loadRecommendations() {
        binding.loadingLayout.visibility = View.VISIBLE
        // The previous load's observer goes with its model.
        viewModel?.recordData?.removeObservers(this)
        viewModel = MainViewModel()
        viewModel!!.request(RecordListFetchCoroutine(1, pageIndex, null), viewModel!!.recordState)
        viewModel!!.recordData.observe(this, ObserverAdapter(
            MultiCallbackAdapter(4),
            androidx.core.view.inputmethod.PageResultCallback(this,3),
            ResultCallback(this,1),
            LoadingCallback(this,2)))
    }

     companion object {
        const val  DEFAULT_STATE = 0
    }
}
