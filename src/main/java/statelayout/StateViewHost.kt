package statelayout

import android.view.View

/** A screen whose content StateViewHelper wraps with loading, retry and empty states. */
interface StateViewHost {
    fun onContentShown()
    fun onLoadingShown()
    fun onEmptyShown()
    /**
     * From here to onLoadingHidden the callbacks default to doing nothing; a host must implement
     * only the three shown callbacks and the two view-created ones.
     */
    fun onRetryShown() {}
    fun onRetryClick() {}
    fun onEmptyClick() {}
    fun onErrorShown() {}
    fun onNetworkError() {}
    fun onLoadingHidden() {}
    fun onLoadingViewCreated(loadingView: View)
    fun onRetryViewCreated(retryView: View)
}
