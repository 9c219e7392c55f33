/*
 * Adds loading and retry states to the binding-based activity. When isStateLayoutEnabled returns
 * true, initViews attaches a StateViewHelper to mContentView, and the show methods then switch its
 * LoadingAndRetryLayout. Calls from other threads are posted to the layout, so the switch happens
 * on the main thread. The host callbacks are fixed as empty.
 */
package com.lanlevel.ellatia.base.activity

import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanlevel.ellatia.base.loadretry.LoadingAndRetryLayout
import statelayout.LoadingStateRunnable
import statelayout.RetryStateRunnable
import statelayout.StateViewHelper
import statelayout.StateViewHost

/**
 * 有加载、重试等状态
 */
abstract class BaseStatesVBActivity<VB: ViewBinding> : BaseVBActivity<VB>(), StateViewHost {

    @JvmField
    var stateViewHelper: StateViewHelper? = null

    override fun initViews() {
        if (isStateLayoutEnabled()) {
            stateViewHelper = StateViewHelper().also {
                it.attach(mContentView, this)
            }
        }
    }

    fun showRetryState() {
        // Does nothing when no helper exists, for example when the state layout is disabled or
        // initViews has not run yet.
        val layout: LoadingAndRetryLayout = stateViewHelper?.layout ?: return
        // 非主线程时切换到主线程显示
        if (Looper.myLooper() == Looper.getMainLooper()) {
            layout.showView(layout.retryView)
        } else {
            layout.post(RetryStateRunnable(layout))
        }
    }

    fun showLoadingState() {
        val layout: LoadingAndRetryLayout = stateViewHelper?.layout ?: return
        // 非主线程时切换到主线程显示
        if (Looper.myLooper() == Looper.getMainLooper()) {
            layout.showView(layout.loadingView)
        } else {
            layout.post(LoadingStateRunnable(layout))
        }
    }

    final override fun onContentShown() {}
    final override fun onLoadingShown() {}
    final override fun onEmptyShown() {}
    final override fun onRetryShown() {}
    final override fun onRetryClick() {}
    final override fun onEmptyClick() {}

    override fun onLoadingViewCreated(loadingView: View) {}
    override fun onRetryViewCreated(retryView: View) {}

    open fun onEmptyViewCreated(emptyView: View) {}

    /**
     * Subclasses return false to skip attaching the helper, which turns both show methods into
     * no-ops.
     */
    open fun isStateLayoutEnabled(): Boolean {
        return true
    }

}
