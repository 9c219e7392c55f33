/*
 * Fragment base that wraps the inflated binding root in a state view from StateViewHelper, with
 * this fragment as its host. Every state callback is a final no-op, so subclasses get no loading,
 * error, empty or content notifications here.
 */
package com.lanlevel.ellatia.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import statelayout.StateViewHelper
import statelayout.StateViewHost

abstract class BaseStatesVBFragment<VB : ViewBinding> : BaseVBFragment<VB>(), StateViewHost {

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The parent must return a view; a null root throws here.
        return StateViewHelper().attachTo(view!!, this)
    }

    final override fun onErrorShown() {
    }

    final override fun onLoadingShown() {
    }

    final override fun onEmptyShown() {
    }

    final override fun onContentShown() {
    }

    final override fun onNetworkError() {
    }

    final override fun onLoadingViewCreated(loadingView: View) {

    }

    final override fun onRetryViewCreated(retryView: View) {

    }

    final override fun onLoadingHidden() {
    }
}
