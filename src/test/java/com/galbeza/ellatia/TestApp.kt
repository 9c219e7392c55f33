package com.galbeza.ellatia

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import ads.AdInitState
import ads.AdManager
import app.ellatia.dao.EllatiaDbHolder
import app.ellatia.notify.NotificationHelper
import com.anythink.core.api.ATSDK
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.PrefsHolder
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import repository.ApiRepository
import server.LocalServer
import store.EventStore
import store.LaunchEventStore

/** Test support: the local server, and a fresh app state (prefs, databases, ads, network) per test. */
object TestApp {
    /** The running server (started again on first use after a test stops it to fail requests). */
    val server: LocalServer
        get() = LocalServer.start(18080)

    val context: Context
        get() = RuntimeEnvironment.getApplication()

    /** Call first in each test: the app's singletons otherwise keep the previous test's state. */
    fun reset() {
        server.reset()
        // Each test gets a new application from Robolectric, so the holder is pointed at this
        // one's prefs.
        PrefsHolder.prefs = context.getSharedPreferences("zw", Context.MODE_PRIVATE)
        // Nulled so each store builds its database again on this test's application context.
        EllatiaDbHolder.database = null
        EventStore.db = null
        LaunchEventStore.database = null
        MyApplication.isFirstLaunch = true
        AdManager.initState = AdInitState.NONE
        AdManager.splashAdHolder = null
        AppConfig.adSdkReady = false
        ATSDK.failNextLoads = false
        // The update values of an earlier test's config, and the notification manager of an earlier app.
        AdSettings.latestVersion = "1"; AdSettings.updateLog = ""; AdSettings.downloadUrl = ""
        NotificationHelper.manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every test starts online; a test that needs no network calls online(false) after
        // reset().
        online(true)
    }

    /** Runs MyApplication.onCreate again on this test's state (Robolectric ran it before reset() switched the singletons). */
    fun processStart() = (context as MyApplication).onCreate()

    /** Fetches the server's config and stores it as the splash screen does (AdSettings.saveConfig). */
    fun loadConfig() = AdSettings.saveConfig(runBlocking { ApiRepository.api.getConfig() }.data!!)

    /** A Wi-Fi connection (online) or none. */
    fun online(connected: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Wi-Fi, subtype 0, available. null means no active network, so the app sees itself
        // offline.
        shadowOf(manager).setActiveNetworkInfo(
            if (connected) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    /** Runs block while the app's server does not answer (the local server stopped), then starts it again. */
    fun serverDown(block: () -> Unit) {
        // Requests fail with a connection error until the server starts again.
        server.stop()
        try {
            block()
        } finally {
            // In finally, so the server comes back even when block throws and later tests still
            // find it.
            LocalServer.start(18080)
        }
    }

    /** Runs the main looper until condition holds (answers arrive from the server on other threads). */
    fun idleUntil(timeoutMs: Long = 60_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle() runs only what is already due and does not move the looper clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            // Gives the server's threads time to deliver answers between rounds.
            Thread.sleep(20)
        }
        // One last round after the timeout, so an answer that arrived during the final sleep still
        // counts.
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }
}
