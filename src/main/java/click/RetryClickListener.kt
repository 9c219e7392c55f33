package click

import android.view.View
import app.livebus.EventLiveDataRegistry

/** Retry button of the history list after an API error: asks the main screen to refresh the follow / watch records. */
class RetryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Posts the same refresh signal on the same channel as the reload button.
        EventLiveDataRegistry.getChannel<Any?>("collect_refresh").value = "refresh"
    }
}
