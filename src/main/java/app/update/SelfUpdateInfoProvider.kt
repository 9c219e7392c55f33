package app.update

import android.text.TextUtils
import com.lanlevel.ellatia.util.PrefsHolder

/** Builds the DownloadInfo of the update dialog from the update data SelfUpdateManager saved. */
object SelfUpdateInfoProvider {

    @JvmStatic
    fun getSelfUpdateInfo(): DownloadInfo? {
        val prefs = PrefsHolder.prefs ?: return null
        val url = prefs.getString("url", "")
        // With no saved url there is no pending update, and the result is null rather than an
        // empty DownloadInfo.
        if (TextUtils.isEmpty(url)) {
            return null
        }
        val versionCode = prefs.getLong("versionCode", 0L)
        return DownloadInfo().apply {
            // The isEmpty test above has already ruled out null here.
            downloadUrl = url!!
            // Each version gets its own file, so versionCode 120 gives ellatia_120.apk.
            fileName = "ellatia_$versionCode.apk"
            fileSize = prefs.getLong("size", 0L)
            description = prefs.getString("content", "")
            this.versionCode = versionCode
            updateType = versionCode
            // "state" is 4 once a download of the APK finished (ForceDownloadUpdateCoroutine).
            type = prefs.getInt("state", 0)
        }
    }
}
