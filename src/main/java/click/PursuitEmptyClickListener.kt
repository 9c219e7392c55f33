package click

import android.view.View
import app.livebus.EventLiveDataRegistry

/** The button of the empty following list: asks the main screen to switch to the theatre tab. */
class PursuitEmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // The channel name must match the one the main screen observes.
        EventLiveDataRegistry.getChannel<Any?>("Jump_to_theater").value = "playlist"
    }
}
