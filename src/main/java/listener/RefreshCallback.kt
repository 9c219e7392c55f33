package listener

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A pull-to-refresh of a SmartRefreshLayout (the recommend feed answers it). */
interface RefreshCallback {
    /**
     * Called on each pull-down, with the layout that fired it.
     */
    fun onRefresh(refreshLayout: SmartRefreshLayout)
}
