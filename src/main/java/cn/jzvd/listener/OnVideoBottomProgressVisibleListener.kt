/*
 * Declares one callback that receives whether the bottom progress is visible.
 */
package cn.jzvd.listener

interface OnVideoBottomProgressVisibleListener {
    fun onVideoBottomProgressVisible(isVisible: Boolean)
}
