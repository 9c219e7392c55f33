package app.update

import androidx.lifecycle.MutableLiveData

/** The update APK being downloaded: where it comes from, where it goes, its size and download state. */
class DownloadInfo {
    var downloadUrl: String = ""
    var fileName: String = ""
    var fileSize: Long = 0L
    var description: String? = ""
    /**
     * SelfUpdateInfoProvider gives versionCode and updateType the same value.
     */
    var versionCode: Long = 0L

    /** Download state: 4 once the whole file is on disk. */
    var type: Int = 0

    /** The version the "do not remind" choice stores under "update_type". */
    @JvmField
    var updateType: Long = 0L

    /** Downloaded share in percent, published by DownloadStateUtils.refreshDownloadState. */
    val progress = MutableLiveData<Int>()

    /**
     * Only type changes here, and progress is left as it was.
     */
    fun updateState(state: Int) {
        type = state
    }
}
