package click

import android.view.View
import app.livebus.EventLiveDataRegistry

/** Reload button of the history list after a failed request: asks the main screen to refresh the follow / watch records. */
class ReloadClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // The channel name must match the one the main screen observes.
        EventLiveDataRegistry.getChannel<Any?>("collect_refresh").value = "refresh"
    }
}
