package app.update

/** Refreshes the update download's state: the downloaded share of the APK, for the dialog. */
object DownloadStateUtils {

    @JvmStatic
    fun refreshDownloadState(info: DownloadInfo?) {
        if (info == null) {
            return
        }
        val done = DownloadUtils.getFile(info.fileName).length()
        // This is a truncated whole percent of the bytes on disk, so 512 of 2048 bytes gives 25. A
        // size of 0 gives 0 rather than dividing, and a missing file counts as 0 bytes.
        val percent = if (info.fileSize > 0) (done * 100 / info.fileSize).toInt() else 0
        // postValue lets this be called off the main thread.
        info.progress.postValue(percent)
    }
}
