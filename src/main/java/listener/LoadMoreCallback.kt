package listener

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** A pull-up to load more of a refresh layout (the recommend feed answers it). */
interface LoadMoreCallback {
    /**
     * Called on each pull-up, with the layout that fired it.
     */
    fun onLoadMore(refreshLayout: RefreshLayout)
}
