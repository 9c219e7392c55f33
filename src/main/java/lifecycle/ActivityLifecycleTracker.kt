package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.PrefsHolder

/**
 * Counts the started activities into MyApplication.activityCount and isForeground, and stores when
 * the first one starts as "startTime". Once the last
 * one stops, a timer of AppConfig.idleTimeout ends the active session (isActive) unless an
 * activity starts again first.
 */
class ActivityLifecycleTracker(private val app: MyApplication) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        // Cancel first, so an idle timer left over from the last stop cannot clear isActive after
        // an activity has started again.
        app.countDownTimer?.cancel()
        app.countDownTimer = null
        // The first started activity begins a stretch in the foreground: MainActivity.recordSession reads its start.
        if (app.activityCount == 0) PrefsHolder.put("startTime", System.currentTimeMillis(), false)
        app.activityCount++
        app.isForeground = true
        app.isActive = true
    }

    override fun onActivityStopped(activity: Activity) {
        // Started and stopped calls come in pairs, so the count reaches zero only when every
        // activity is stopped.
        app.activityCount--
        if (app.activityCount > 0) return
        app.isForeground = false
        // The interval equals the total, so onTick has nothing to do and only onFinish matters.
        app.countDownTimer = object : CountDownTimer(AppConfig.idleTimeout, AppConfig.idleTimeout) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                app.isActive = false
            }
        }.start()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
