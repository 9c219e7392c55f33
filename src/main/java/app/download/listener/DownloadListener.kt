package app.download.listener

/** Reports of the APK download (ForcedDownloadManager.listener); onSuccess/onError are the download's names for complete/failed. */
interface DownloadListener {
    fun pauseDownload()

    fun onDownloadFailed(err: String?)

    fun onDownloadComplete()

    /**
     * onProgress carries no value. Override the three abstract calls, because onSuccess and
     * onError only forward to them.
     */
    fun onProgress() {}

    fun onSuccess() = onDownloadComplete()

    fun onError(msg: String) = onDownloadFailed(msg)
}
