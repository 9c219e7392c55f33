package app.update.viewmodel

import androidx.lifecycle.ViewModel
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog

/** The force-update dialog's model: hands the dialog's update type to its download callback. */
class UpdateViewModel(private val dialog: ForceUpdateDialog) : ViewModel() {

    /** 2 starts (or resumes) the download, 3 pauses it, 4 refreshes its state. */
    fun onUpdateType(type: Int?) {
        // The type, null included, is passed on unchanged. With no listener on the dialog it is
        // dropped.
        dialog.listener?.onDownloadStatusChanged(type)
    }

    /** The state after a failure: 3 cancels a running call and refreshes the state. */
    fun setDownloadState(state: Int) = onUpdateType(state)
}
