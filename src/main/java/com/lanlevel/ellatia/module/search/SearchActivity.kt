/*
 * Drives search through two LiveData of ApiResult. load runs each request in the lifecycle scope
 * and posts Loading, then Success or Error, and the observers set in initListeners pass these to
 * the search listeners. doSearch and loadMore share keyword and page, so a new search restarts at
 * page 1 and each load-more asks for the next page. The keyword history is kept in prefs as JSON,
 * read again on each historyList access and written back by doSearch, while setState switches
 * among the history view, the result list and the no-result view.
 */
package com.lanlevel.ellatia.module.search

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.MultiCallbackAdapter
import app.extension.DialogClickListener
import app.search.KeywordListType
import app.search.SearchApiErrorListener
import app.search.SearchClickListener
import app.search.SearchErrorListener
import app.search.SearchKeyListener
import app.search.SearchSuccessListener
import app.search.SearchTextWatcher
import app.search.SearchTouchListener
import app.search.getSearchHotRecommend
import app.search.requestSearchResult
import com.bumptech.glide.Glide
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.SearchMainLayoutBinding
import com.google.gson.Gson
import com.lanlevel.ellatia.base.activity.BaseVBActivity
import com.lanlevel.ellatia.module.search.adapter.HotSearchHRecyclerAdapter
import com.lanlevel.ellatia.module.search.adapter.HotSearchVRecyclerAdapter
import com.lanlevel.ellatia.module.search.adapter.NewSearchRecyclerAdapter
import com.lanlevel.ellatia.module.search.adapter.SearchLinearLayoutManager
import com.lanlevel.ellatia.network.listener.SuccessListener
import com.lanlevel.ellatia.network.response.PlayleChoiceResp
import com.lanlevel.ellatia.network.response.SearchResp
import com.lanlevel.ellatia.util.KeyboardUtils
import com.lanlevel.ellatia.util.PrefsHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.launch
import observer.ResultObserver
import result.ApiResult
import ui.listeners.ActionClickListener

/** The search screen: the hot list, keyword search with pages, and the search history tags. */
@Suppress("UNCHECKED_CAST")
class SearchActivity : BaseVBActivity<SearchMainLayoutBinding>() {

    companion object {
        /** The result list is shown. */
        const val STATE_IDLE = 0
        /** The history tags and the hot lists are shown. */
        const val STATE_HISTORY = 1
        /** The no-result view is shown. */
        const val STATE_RESULT = 2
    }

    /**
     * 1-based page of the current keyword.
     */
    @JvmField
    var page = 1

    /**
     * Null until the first search; loadMore requests nothing without it.
     */
    @JvmField
    var keyword: String? = null

    @JvmField
    var newSearchAdapter: NewSearchRecyclerAdapter? = null

    @JvmField
    var hotVerticalAdapter: HotSearchVRecyclerAdapter? = null

    @JvmField
    var hotHorizontalAdapter: HotSearchHRecyclerAdapter? = null

    /** The stored keywords, newest first (pref searchHistoryData, a JSON list). */
    val historyList: ArrayList<String?>?
        get() = Gson().fromJson(PrefsHolder.getString("searchHistoryData", "[]"), KeywordListType().type)

    private val hotData = MutableLiveData<ApiResult<PlayleChoiceResp>>()
    private val searchData = MutableLiveData<ApiResult<SearchResp>>()

    override fun initViews() {
        // binding.historyList gets the vertical hot adapter, binding.hotWordList the row of three.
        binding.historyList.layoutManager = SearchLinearLayoutManager(this)
        binding.hotWordList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.resultList.layoutManager = SearchLinearLayoutManager(this)
        // Only loading more is enabled; pull-to-refresh stays off.
        binding.refreshLayout.setEnableRefresh(false)
    }

    override fun initListeners() {
        binding.firstIconView.setOnClickListener(DialogClickListener(this, 1))
        binding.titleTextView.setOnClickListener(ActionClickListener(this, 4))
        binding.secondIconView.setOnClickListener(SearchClickListener(this, 0))
        binding.cancelTextView.setOnClickListener(SearchClickListener(this, 1))
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.searchInput.setOnKeyListener(SearchKeyListener(this))
        binding.resultList.setOnTouchListener(SearchTouchListener())
        binding.tagFlowLayout.setOnTagClickListener(SearchErrorListener(this, 2))
        binding.refreshLayout.setOnLoadMoreListener { loadMore() }
        // Hot-list and search results go to separate listeners, chosen by the 0 or 1 passed to
        // each.
        hotData.observe(this, ResultObserver(MultiCallbackAdapter(6), SearchApiErrorListener(this, 0), SearchErrorListener(this, 1),
            SearchSuccessListener(this, 0) as SuccessListener<PlayleChoiceResp>))
        searchData.observe(this, ResultObserver(MultiCallbackAdapter(6), SearchApiErrorListener(this, 1), SearchErrorListener(this, 0),
            SearchSuccessListener(this, 1) as SuccessListener<SearchResp>))
    }

    override fun initData() {
        showHistory(historyList)
        // The history shows first, then the hot list is requested once, for page 1.
        load(hotData) { getSearchHotRecommend(1) }
    }

    /** Shows the result list, the history with the hot lists, or the no-result view. */
    fun setState(state: Int) {
        // Example: STATE_RESULT hides the scroll container and the result list but shows
        // searchContent with the no-result image and text.
        binding.scrollContainer.visibility = if (state == STATE_HISTORY) View.VISIBLE else View.GONE
        binding.searchContent.visibility = if (state == STATE_HISTORY) View.GONE else View.VISIBLE
        binding.refreshLayout.visibility = if (state == STATE_IDLE) View.VISIBLE else View.GONE
        // clearIcon and searchHintText are the no-result image and text (search_empty, search_empty_tv).
        val noResult = if (state == STATE_RESULT) View.VISIBLE else View.GONE
        binding.clearIcon.visibility = noResult
        binding.searchHintText.visibility = noResult
        if (state == STATE_RESULT) {
            // The text comes from prefs, with a built-in string as fallback.
            binding.searchHintText.text = PrefsHolder.getString("noResultTxt", getString(R.string.search_no_result))
            // The image loads only when a URL is stored; otherwise the icon keeps what it had.
            PrefsHolder.getString("noResultImg", null)?.let { Glide.with(this).load(it).into(binding.clearIcon) }
        }
    }

    /** Searches the keyword in the query field from its first page and stores it in the history. */
    fun doSearch() {
        val kw = binding.searchInput.text.toString().trim()
        // Blank or spaces-only input does nothing.
        if (TextUtils.isEmpty(kw)) {
            return
        }
        keyword = kw
        page = 1
        val list = historyList ?: ArrayList()
        // Moves the keyword to the front without duplicates: history [a, b] and a search for b
        // gives [b, a].
        list.remove(kw)
        list.add(0, kw)
        PrefsHolder.putStringWithMode("searchHistoryData", Gson().toJson(list), true)
        // showHistory also switches to STATE_HISTORY, so the results appear only after a later
        // setState call.
        showHistory(list)
        KeyboardUtils.hideKeyboard(this)
        load(searchData) { requestSearchResult(page, kw) }
    }

    /** Asks for the next page of the current keyword. */
    fun loadMore() {
        val kw = keyword
        // Ends the footer's spinner, which would otherwise keep spinning with no search to page.
        if (kw == null) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        // Moves to the next page before asking; a new doSearch resets it to 1.
        page++
        load(searchData) { requestSearchResult(page, kw) }
    }

    /** Shows the stored keywords as tags (the bar is hidden when there are none) with the hot lists. */
    fun showHistory(list: List<String?>?) {
        // The tag layout still gets an adapter when the history is empty.
        binding.searchBarLayout.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tagFlowLayout.setAdapter(object : TagAdapter<String?>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View =
                TextView(this@SearchActivity).apply {
                    text = t
                    // Padding and margins are raw pixels.
                    setPadding(24, 8, 24, 8)
                    setBackgroundColor(0xFFF2F2F2.toInt())
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, 16, 16) }
                }
        })
        setState(STATE_HISTORY)
    }

    private fun <T> load(data: MutableLiveData<ApiResult<T>>, block: suspend () -> T) {
        lifecycleScope.launch {
            // Loading carries the time the request started.
            data.value = ApiResult.Loading(System.currentTimeMillis())
            // Any exception from the request becomes an Error value, so the observer sees it and
            // the coroutine does not crash.
            data.value = try {
                ApiResult.Success(block())
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
            // Runs after every request, including first pages and the hot list, so any load-more
            // spinner stops.
            binding.refreshLayout.finishLoadMore()
        }
    }
}
