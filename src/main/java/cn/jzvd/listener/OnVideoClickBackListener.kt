/*
 * Declares one no-argument callback, onVideoClickBack, for implementing classes to handle.
 */
package cn.jzvd.listener

interface OnVideoClickBackListener {
    fun onVideoClickBack()
}
