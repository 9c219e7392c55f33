/*
 * Links the forced-update dialog to the download task. The dialog sends status codes to
 * onDownloadStatusChanged, which creates, starts, cancels or refreshes a ForcedDownloadManager.
 * The task then reports back through the DownloadCallback methods on this same object. Most
 * callbacks switch to the main dispatcher before they refresh the shared download state for
 * updateInfo or, on failure, update the dialog. The dialog must be set before the listener
 * property has any effect.
 */
package app.update

import androidx.fragment.app.FragmentActivity
import app.download.ForceDownloadUpdateCoroutine
import app.download.ForcedDownloadManager
import app.download.listener.DownloadCallback
import app.download.listener.DownloadListener
import app.update.dialog.ForceUpdateFailedCoroutine
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForceUpdateManager(
    activity: FragmentActivity, var updateInfo: DownloadInfo?
) : DownloadListener, DownloadCallback {
    var activity: FragmentActivity? = activity
    var dialog: ForceUpdateDialog? = null
    /**
     * Created on the first start request and reused by every later start, so repeated starts share
     * one task object.
     */
    var downloadTask: ForcedDownloadManager? = null

    override fun pauseDownload() {
        GlobalScope.launch(Dispatchers.Main) {
            DownloadStateUtils.refreshDownloadState(updateInfo)
        }
    }

    override fun onDownloadStart() {
    }

    override fun onDownloadFailed(err: String?) {
        // The retry path: the dialog, while shown, gets the failure title and a tap starts again.
        GlobalScope.launch(Dispatchers.Main) {
            dialog?.takeIf { it.isAdded }?.let { ForceUpdateFailedCoroutine(it).run() }
        }
    }

    override fun onProgress() {
        // Unlike the other callbacks, this one does not switch to the main dispatcher, so it runs
        // on whatever thread the task reports progress from.
        DownloadStateUtils.refreshDownloadState(updateInfo)
    }

    /** The dialog and its download callback, under the names SettingActivity reads. */
    var dialogFragment: ForceUpdateDialog?
        get() = dialog
        set(value) {
            dialog = value
        }

    /**
     * Delegates to the dialog; when no dialog is set, the getter returns null and the setter drops
     * the value.
     */
    var listener: DownloadCallback?
        get() = dialog?.listener
        set(value) {
            dialog?.listener = value
        }

    override fun onDownloadStatusChanged(status: Int?) {
        when (status) {
            // 开始下载
            2 -> {
                if (downloadTask == null) {
                    downloadTask = ForcedDownloadManager()
                }
                val downloadInfo = updateInfo
                // Without update info nothing is launched, even though a task object may already
                // have been created above.
                if (downloadInfo == null) {
                    return
                }
                downloadTask?.apply {
                    // Registering this manager makes the task's callbacks come back here.
                    listener = this@ForceUpdateManager
                    GlobalScope.launch {
                        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so
                        // the download work stays off the main thread.
                        ForceDownloadUpdateCoroutine(this@apply, downloadInfo).invokeSuspend()
                    }
                }
            }

            // 暂停下载：取消当前请求
            3 -> {
                downloadTask?.let {
                    it.call?.let { call ->
                        call.cancel()
                    }
                    // Clearing the reference after cancelling means a second pause finds no call
                    // to cancel.
                    it.call = null
                    // After a start request, the listener is this manager, so a pause ends in
                    // pauseDownload refreshing the state on the main thread.
                    it.listener?.let { listener ->
                        listener.pauseDownload()
                    }
                }
            }

            // Status 4 only refreshes the shown state; any other code, including null, is ignored.
            4 -> {
                DownloadStateUtils.refreshDownloadState(updateInfo)
            }

            else -> {
            }
        }
    }

    override fun onDownloadComplete() {
        GlobalScope.launch(Dispatchers.Main) {
            updateInfo?.let { DownloadStateUtils.refreshDownloadState(it) }
        }
    }
}
