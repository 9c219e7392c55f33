/*
 * Base RecyclerView adapter over a list of items: rows are bound through the subclass's bindItem,
 * and new pages are appended and announced as an inserted range.
 */
package com.lanlevel.ellatia.module.home.video.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * remark：  Adapter使用此基类
 */
abstract class BaseRvAdapter<VH : BaseRvViewHolder?, T>(
    @JvmField val context: Context,
    mDatas: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is cast and added to in place, so it must support addAll.
     */
    var items: MutableList<T>? = mDatas as MutableList<T>

    private val seenItems = HashSet<Any>()

    abstract fun bindItem(holder: VH, data: T, position: Int)

    /**
     * 追加数据
     * @param datas List<T> 追加的数据
     */
    fun appendData(datas: List<T>) {
        // For example, 10 items plus a page of 5 inserts positions 10 to 14.
        val oldPosition = items!!.size
        items!!.addAll(datas)
        notifyItemRangeInserted(oldPosition, datas.size)
    }

    /** The name the Java result callbacks append a page with. */
    fun addData(datas: List<T>) = appendData(datas)

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as VH, items!![position], position)
    }
}
