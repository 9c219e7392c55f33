/*
 * Puts a force-update dialog into its failed state, changing title, download state and type,
 * unless its update type is 3, in which case nothing changes.
 */
package app.update.dialog

import com.galbeza.ellatia.R
import com.lanlevel.ellatia.updateself.view.ForceUpdateDialog
import kotlin.coroutines.Continuation

class ForceUpdateFailedCoroutine(private val dialog: ForceUpdateDialog) {
    /** The form ClickHandler builds it in (dialog, continuation). */
    constructor(dialog: ForceUpdateDialog, completion: Continuation<*>?) : this(dialog)

    fun run() {
        if (dialog.updateType != 3) {
            val binding = dialog.binding
            binding.titleText.text = dialog.getString(R.string.update_failed)
            dialog.updateViewModel?.setDownloadState(3)
            // Type 1 is not 3, so a later run repeats these steps.
            dialog.updateType = 1
        }
    }
}
