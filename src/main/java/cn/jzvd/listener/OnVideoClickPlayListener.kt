/*
 * Declares one no-argument callback, onVideoClickPlay, for implementing classes to handle.
 */
package cn.jzvd.listener

interface OnVideoClickPlayListener {
    fun onVideoClickPlay()
}
