/*
 * Declares one no-argument callback, onVideoClickFullScreen, for implementing classes to handle.
 */
package cn.jzvd.listener

interface OnVideoClickFullScreenListener {
    fun onVideoClickFullScreen()
}
