/*
 * Makes a LinearLayoutManager behave like a pager: a PagerSnapHelper snaps scrolling to one item,
 * and page events go to an OnViewPagerListener. When attached to a RecyclerView, it attaches the
 * snap helper and a child attach listener. The listener reports onPageAttached when a child
 * appears while it is the only one, and onPageRelease when any child leaves. When scrolling stops,
 * the snapped item's position goes to onPageSelected if only one child remains. Events are dropped
 * while no listener is set.
 */
package com.lanlevel.ellatia.module.home.video.view.viewpagerlayoutmanager

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import pager.OnViewPagerListener

class ViewPagerLayoutManager : LinearLayoutManager {
    private var snapHelper: PagerSnapHelper? = PagerSnapHelper()
    private val attachStateListener: RecyclerView.OnChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires only when the new child is the sole child, such as a first full-size page;
            // during a swipe two children are laid out, so nothing fires.
            if (pageListener != null && childCount == 1) {
                pageListener!!.onPageAttached()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // A positive scrollDelta means the last scroll moved toward later items, and a
            // negative one toward earlier items; both branches release the page.
            if (scrollDelta >= 0) {
                if (pageListener != null) {
                    getPosition(view)
                    pageListener!!.onPageRelease()
                }
            } else {
                if (pageListener != null) {
                    getPosition(view)
                    pageListener!!.onPageRelease()
                }
            }
        }
    }
    private var pageListener: OnViewPagerListener? = null
    /**
     * Holds the last dx or dy passed to a scroll call, so its sign gives the direction; it is 0
     * before any scroll.
     */
    private var scrollDelta = 0

    constructor(context: Context?) : super(context)
    /**
     * Lays items out horizontally and not reversed; the Context constructor keeps
     * LinearLayoutManager's vertical default.
     */
    constructor(activity: FragmentActivity?) : super(activity, RecyclerView.HORIZONTAL, false)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper!!.attachToRecyclerView(view)
        // Removed first, so attaching again does not register the listener twice.
        view.removeOnChildAttachStateChangeListener(attachStateListener)
        view.addOnChildAttachStateChangeListener(attachStateListener)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // findSnapView gives null when there is no child to snap to, for example with an
                // empty adapter.
                val view: View = snapHelper!!.findSnapView(this) ?: return
                val moveToPosition = getPosition(view)
                // The single-child check keeps selection from firing while two pages are still
                // partly shown; after settling on the third item, moveToPosition is 2.
                if (pageListener != null && childCount == 1) {
                    itemCount
                    pageListener!!.onPageSelected(moveToPosition)
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view: View? = snapHelper!!.findSnapView(this)
                if (view != null) {
                    getPosition(view)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view: View? = snapHelper!!.findSnapView(this)
                if (view != null) {
                    getPosition(view)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Stored before calling super, because children that are detached during this scroll read
        // scrollDelta to learn the direction.
        scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.pageListener = listener
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, targetIndex: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // 30 divided by densityDpi gives milliseconds per pixel: at 480 dpi that is 0.0625 ms,
            // so 1920 pixels take about 120 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 30 ms per inch of scrolling
                return 30f / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = targetIndex
        startSmoothScroll(smoothScroller)
    }
}
