/*
 * Sets up process-wide state. attachBaseContext publishes the instance, installs MultiDex and
 * registers a lifecycle tracker. On Android 9 and later it also gives WebView a data-directory
 * suffix outside the main process. onCreate records timestamps through PrefsHolder and sends one
 * analytics launch event per process. Every static accessor below reads the companion instance, so
 * each works only after attachBaseContext has run in that process.
 */
package com.lanlevel.ellatia.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Process
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.PrefsHolder
import lifecycle.ActivityLifecycleTracker

class MyApplication : Application() {

    @JvmField
    var isActive: Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set first so that the accessors used later in startup find an instance.
        instance = this
        MultiDex.install(this)

        // Any exception while creating or registering the tracker is dropped, so startup goes on
        // without it.
        try {
            val tracker = ActivityLifecycleTracker(this)
            registerActivityLifecycleCallbacks(tracker)
        } catch (e: Exception) {
        }

        // 安卓9.0及以上 对WebView设置后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, WebView does not let several processes share one data
            // directory. Each secondary process therefore gets its own suffix, while the process
            // whose name equals packageName keeps the default directory.
            val processName: String = getCurrentProcessName()
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
    }

    override fun onCreate() {
        super.onCreate()

        val prefs = PrefsHolder.preferences
        // The session time is written at every process start, including secondary processes; the
        // first activation time only once.
        PrefsHolder.put("sid", System.currentTimeMillis(), false)
        // If preferences is null, null != true holds, so the write is still attempted.
        if (prefs?.contains("first_activate_time") != true) PrefsHolder.put("first_activate_time", System.currentTimeMillis(), false)

        // isFirstLaunch is a companion field that starts as true, so the analytics launch event is
        // sent once per process.
        if (isFirstLaunch) {
            isFirstLaunch = false // Set the flag to indicate subsequent launches

            val context = ApplicationContextHolder.appContext
            AnalyticsManage.launchOpen(context, 1)
        }
    }

    /**
     * Both members dereference instance with !!, so calling them before attachBaseContext throws a
     * NullPointerException.
     */
    object ApplicationContextHolder {
        @JvmStatic
        @get:JvmName("appContextValue")
        val appContext: Context
            get() = instance!!.applicationContext

        /** The name the Java helpers and the ad callbacks call. */
        @JvmStatic
        fun getAppContext(): Context = appContext
    }

    /**
     * Walks the running processes and stops at the first entry whose pid matches this process. If
     * no entry matches, the initial value is returned.
     */
    private fun getCurrentProcessName(): String {
        var processName = ""

        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processInfoList = am.runningAppProcesses

        for (processInfo in processInfoList) {
            if (processInfo.pid == Process.myPid()) {
                processName = processInfo.processName
                break
            }
        }

        return processName
    }

    @JvmField
    var activityCount: Int = 0

    @JvmField
    var isForeground: Boolean = false

    @JvmField
    var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * 获取 Application 实例
         */
        @JvmField
        var instance: MyApplication? = null

        @JvmField
        var reportedOaid = ""

        /** App 是否在首次启动期间  */
        @JvmField
        var isFirstLaunch: Boolean = true

        @JvmField
        var oaid: String? = null

        /** The accessors the callers use: all are the application context or instance. */
        @JvmStatic
        fun getAppContext(): Context = ApplicationContextHolder.appContext

        @JvmStatic
        fun getContext(): Context = ApplicationContextHolder.appContext

        @JvmStatic
        fun getInstance(): MyApplication = instance!!

        var isForeground: Boolean
            get() = instance!!.isForeground
            set(value) {
                instance!!.isForeground = value
            }
    }
}
