/*
 * Counts down in one-second ticks without acting on them, then on expiry clears the activity's
 * timer and runs its record, station and sync steps.
 */
package app.home.task

import android.os.CountDownTimer
import com.lanlevel.ellatia.module.home.MainActivity

class HomeCountdownTimer(
    val activity: MainActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Nulling the field lets the activity see that no timer is running.
        activity.countDownTimer?.let {
            it.cancel()
            activity.countDownTimer = null
        }
        activity.record()
        activity.stationModel?.getStationData(activity)
        activity.syncWatchRecords()
    }
}
