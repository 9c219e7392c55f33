/*
 * Shows the stored record list from the shared Room database as a vertical list, capping the first
 * build at 50 rows. When the list is empty, it shows a loading view and asks a new MainViewModel
 * for page 1 of records. Refresh, load-more and the visibility callbacks all funnel into
 * loadRecords. page and adapter are the fields other code reads, with pageIndex and listAdapter as
 * aliases over them.
 */
package com.lanlevel.ellatia.module.record

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import androidx.room.MultiCallbackAdapter
import androidx.room.MultiKindCallback
import app.callback.MultiModeResponder
import com.galbeza.ellatia.databinding.FragmentRecordBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.fragment.BaseVBFragment
import com.lanlevel.ellatia.module.home.MainViewModel
import com.lanlevel.ellatia.module.record.adapter.RecordListAdapter
import com.lanlevel.ellatia.room.db.EllatiaDatabase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ellatia.dao.EllatiaDbHolder
import ui.listeners.ResponseErrorHandler as ErrorCallback
import ui.listeners.ApiResponseHandler as LoadingCallback
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import observer.ResultObserver as ObserverAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.home.task.RecordListFetchCoroutine
import java.util.Collections

class RecordFragment : BaseVBFragment<FragmentRecordBinding>(),OnRefreshListener, OnLoadMoreListener {
    var viewModel: MainViewModel? = null
    /** page and adapter are the fields the result callbacks read; pageIndex and listAdapter are them. */
    @JvmField
    var page = 1
    @JvmField
    var adapter: RecordListAdapter? = null
    /**
     * Writing pageIndex writes page, so onLoadMore from 1 leaves page at 2. The fetch in
     * loadRecords still always asks for page 1.
     */
    var pageIndex get() = page; set(value) { page = value }
    var listAdapter get() = adapter; set(value) { adapter = value }
    var currentTab: String? = ""
    /**
     * These are the same static SmartRefreshLayout creators PursuitFragment sets, with different
     * callbacks; the fragment constructed last decides them for later layouts.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MultiCallbackAdapter(5))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(MultiModeResponder(5))
    }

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
    }

    /**
     * Unlike PursuitFragment, there is no hasLoaded flag here; a tab change only redraws the
     * existing rows.
     */
    override fun onVisible() {
        if (EllatiaDbHolder.tabId != currentTab) { // tab改变
            currentTab = EllatiaDbHolder.tabId
            if (listAdapter !== null) {
                listAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        pageIndex +=1
        loadRecords()
    }

    override fun onVisibleAgain() {
        loadRecords()
    }

    override fun onFirstVisible() {
        loadRecords()
    }

    /**
     * There is no catch here, so an exception from the database or views reaches the caller.
     */
    fun loadRecords() {
        val context = this.context
        if (context != null) {
            val appContext = MyApplication.getAppContext()
            // Builds the database only if PursuitFragment or an earlier call has not, using the
            // same name and main-thread option.
            if (EllatiaDbHolder.database == null) {
                EllatiaDbHolder.database = Room.databaseBuilder(appContext, EllatiaDatabase::class.java, "ellatia")
                    .allowMainThreadQueries().build()
            }
            val list = EllatiaDbHolder.database!!.ellatiaDao().getRecordList()
            // With an empty or null list, the recycler and empty panel keep their current
            // visibility, and each such call sets up a new model and observer.
            if (list != null && list.size >= 1) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerLayout.visibility = View.GONE
            } else {
                binding.loadingLayout.visibility = View.VISIBLE
                viewModel = MainViewModel()
                viewModel!!.request(RecordListFetchCoroutine(2, 1, null), viewModel!!.recordState)
                viewModel!!.recordData.observe(this, ObserverAdapter(
                    MultiKindCallback(15),
                    LoadingCallback(this,3),
                    ErrorCallback(this,4),
                    androidx.core.view.inputmethod.PageResultCallback(this,4)))
            }
            if (list== null){
                return
            }
            // Reverses the DAO's list in place before any rows are shown.
            Collections.reverse(list)
            if (list.size ==0){
                return
            }
            // The loading view is hidden only once a non-empty list is in hand.
            binding.loadingLayout.visibility = View.GONE
            // An adapter that already has rows gets the full list, not the 50-row cap. With 80
            // records, the first build shows 50 and a later reload shows 80.
            if (listAdapter != null && listAdapter!!.items != null && !listAdapter!!.items!!.isEmpty()) {
                if (listAdapter != null && listAdapter!!.items != null) {
                    listAdapter!!.items = list
                    listAdapter!!.notifyDataSetChanged()
                }
                return
            }
            // maxPosition ends up as min(size, 50): 30 records give 30 rows, 120 give 50.
            var maxPosition =50
            if (list.size > 50){
                maxPosition = 50
            }else{
                maxPosition =list.size
            }
            // subList is a view onto the reversed list, not a copy.
            listAdapter = RecordListAdapter(context, list.subList(0, maxPosition))
            binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
            binding.recyclerView.adapter = listAdapter
            return
        }
        return
        }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
