/*
 * Declares one callback, onVideoEnterDetail, that receives an integer position.
 */
package cn.jzvd.listener

interface OnVideoEnterDetailListener {
    fun onVideoEnterDetail(position: Int)
}
