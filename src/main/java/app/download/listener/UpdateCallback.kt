package app.download.listener

/** The update callback; onFinished, onComplete and onDownloadStart are one call under three names. */
interface UpdateCallback {
    /**
     * Overriding onDownloadStart alone covers all three names. Overriding onComplete would cut
     * onFinished off from onDownloadStart.
     */
    fun onFinished() = onComplete()

    fun onComplete() = onDownloadStart()

    fun onDownloadStart() {}

    /** 2 start, 3 pause, 4 refresh (ForceUpdateManager). */
    fun onDownloadStatusChanged(status: Int?) {}
}

typealias DownloadCallback = UpdateCallback
