/*
 * Declares one callback, onVideoPlayInMobile, that receives a boolean isWarn flag.
 */
package cn.jzvd.listener

interface OnVideoPlayInMobileListener {
    fun onVideoPlayInMobile(isWarn: Boolean)
}
