package listener

import ui.back.LayoutProvider

/** A pull-up to load more of a refresh layout (the recommend feed answers it). */
interface LoadMoreCallback {
    fun onLoadMore(refreshLayout: LayoutProvider)
}
