/*
 * Hosts the app's four bottom-navigation pages in a ViewPager2 that changes page only through the
 * BottomNavigationView, and recolors the system bars for each page. initData wires the pager and
 * the menu, loads config through initAppConfig, starts StationModel requests, subscribes to two
 * LiveDataBus channels and may open a self-update prompt. The companion's recordSession adds the
 * current session's length to a stored LaunchRecord. Its syncWatchRecords uploads every locally
 * stored watch position as a signed, URL-encoded JSON payload. Watch records are synced on both
 * pause and resume, and onDestroy clears the event bus and saves the session.
 */
package com.lanlevel.ellatia.module.home

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.view.WindowCompat
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import repository.ApiRepository as ApiClient
import app.livebus.EventLiveDataRegistry as LiveDataBus
import callback.UpdateCallback
import channel.ChannelHelper
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.ActivityMainBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.activity.BaseVBActivity
import com.lanlevel.ellatia.livebus.core.EventObserverWrapper
import com.lanlevel.ellatia.module.home.adapter.NavigationPagerAdapter
import com.lanlevel.ellatia.module.home.video.collect.CollectModel
import com.lanlevel.ellatia.network.request.WatchEllatiaDataReq
import com.lanlevel.ellatia.network.request.WatchEllatiaReq
import com.lanlevel.ellatia.network.response.SelfUpdateResp
import com.lanlevel.ellatia.room.db.EllatiaDatabase
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.station.StationModel
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.PrefsHolder
import com.lanlevel.ellatia.util.ThreadUtils
import com.lanlevel.ellatia.util.ToastUtils
import com.google.gson.GsonBuilder
import app.ellatia.notify.NotificationHelper
import app.report.model.LaunchRecord
import result.HelperObserver
import app.ellatia.dao.EllatiaDbHolder
import app.update.SelfUpdateManager
import java.net.URLEncoder
import java.util.HashMap
import java.util.Observable
import java.util.Observer

class MainActivity : BaseVBActivity<ActivityMainBinding>(), Observer {
    /**
     * A value of -1 means no back press yet. onBackPressed measures elapsedRealtime against this
     * field.
     */
    var lastBackPressTime = -1L
    /**
     * Both observers are fields so that these same instances are wrapped and registered in
     * initData.
     */
    val jumpToTheaterObserver = EventObserver()
    val collectRefreshObserver = CollectRefreshObserver()
    var stationModel: StationModel? = null
    /**
     * Cancelled and set to null in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    var updateChecker: SelfUpdateManager? = null

    /**
     * Sets a 10-minute idle timeout (600,000 ms) and copies identifiers from AdSettings into
     * AppConfig. When no wid is stored yet, it starts a StationModel lookup that is torn down
     * after 10 seconds.
     */
    fun initAppConfig() {
        try {
            AppConfig.idleTimeout = 10 * 60 * 1000L

            AdSettings.initialize()
            // toString() on a null result gives the text "null", so these AppConfig fields are
            // strings even when AdSettings has no value.
            AppConfig.userId = AdSettings.getUserId().toString()
            AdSettings.getDeviceId()
            AppConfig.channel = AdSettings.getChannel().toString()
            AppConfig.deviceId = AdSettings.getDeviceId().toString()
            AppConfig.wid = AdSettings.getWid().toString()

            // Tests AdSettings.getWid() itself, not the string copy, so a null wid also counts as
            // empty here.
            if (TextUtils.isEmpty(AdSettings.getWid())) {
                var model = StationModel()
                var realTimeStationData = model.getRealTimeStationData()
                val widData = model.getWidData()
                // Only a business error gets a reaction, which detaches observers of the real-time
                // data. Success, completion and other errors are ignored.
                widData.observe(
                    this@MainActivity, HelperObserver(
                        onSuccess = {},
                        onComplete = {},
                        onError = { _, _ -> },
                        onBizError = {
                            realTimeStationData?.removeObservers(this@MainActivity)
                        }
                    )
                )
                // Whatever the outcome, after 10,000 ms the real-time observers are removed and
                // the model is cleared. This limits how long the lookup stays attached.
                Handler().postDelayed({
                    realTimeStationData?.removeObservers(this)
                    model.onClearData()
                }, 10 * 1000L)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Page 0 gets dark bars in color_121212, FLAG_SECURE and light status-bar icons. Every other
     * page gets white bars, has FLAG_SECURE cleared and asks for dark icons.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateStatusBar(position: Int) {
        val window = window ?: return

        if (position == 0) {
            window.statusBarColor = resources.getColor(R.color.color_121212)
            binding.bottomNavigation.setBackgroundColor(
                resources.getColor(R.color.color_121212)
            )
            getWindow().navigationBarColor = resources.getColor(R.color.color_121212)
            // FLAG_SECURE keeps the window out of screenshots and screen recordings while page 0
            // is shown.
            getWindow()?.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.statusBarColor = resources.getColor(R.color.qmui_config_color_white)
            binding.bottomNavigation.setBackgroundColor(resources.getColor(R.color.white))
            getWindow().navigationBarColor = resources.getColor(R.color.white)
            getWindow()?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }

        // The value is true on the white pages, which asks for dark icons so they stay visible.
        WindowCompat.getInsetsController(window, binding.rootLayout)?.apply {
            isAppearanceLightStatusBars = position != 0
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val DEFAULT_STATE = 0

        /**
         * Saves now as exitTime, then reads sid, startTime and exitTime back. A missing key falls
         * back to the current time, so a missing startTime gives a duration near 0. For example,
         * startTime 1,000 and exitTime 61,000 give a duration of 60,000 ms, which is added to the
         * stored record for sid or saved as a new record.
         */
        fun recordSession() {
            val exitTime = System.currentTimeMillis()

            PrefsHolder.put(
                "exitTime", exitTime,
                false
            )

            // Requires PrefsHolder.prefs to be set; if it is null, each of these reads throws.
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            val startTime = PrefsHolder.prefs!!.getLong("startTime", System.currentTimeMillis())
            val endTime = PrefsHolder.prefs!!.getLong("exitTime", System.currentTimeMillis())
            val duration = endTime - startTime
            AppConfig.queryLaunchRecord(
                MyApplication.ApplicationContextHolder.appContext, sid.toString()
            )?.apply {
                this.duration = this.duration?.plus(duration)
                this.endTs = endTime
                AppConfig.updateLaunchRecord(MyApplication.ApplicationContextHolder.appContext, this)
            } ?: kotlin.run {
                AppConfig.insertLaunchRecord(
                    MyApplication.ApplicationContextHolder.appContext, LaunchRecord(
                        duration = duration, endTs = endTime, sid = sid.toString(), startTs = startTime
                    )
                )
            }

        }

        /**
         * Opens the Room database on first use, reads every stored entry and turns each into a
         * WatchEllatiaReq. The list becomes JSON, which is URL-encoded as UTF-8 and signed with an
         * MD5 over the encoded data plus a fixed secret suffix. CollectModel then sends it and
         * posts the result to CollectModel.watchRecordData.
         */
        fun syncWatchRecords() {
            MyApplication.ApplicationContextHolder.appContext.let { context ->
                if (EllatiaDbHolder.database == null) {
                    // Main-thread queries are allowed because the callers here (onPause, onResume
                    // and a LiveData observer) run on the main thread.
                    EllatiaDbHolder.database = Room.databaseBuilder(
                        context,
                        EllatiaDatabase::class.java, "ellatia"
                    ).allowMainThreadQueries().build()
                }
                EllatiaDbHolder.database!!.run db@{
                    val ellatiaDao = this.ellatiaDao()
                    val all = ellatiaDao.getAll()
                    if (all.isNullOrEmpty()) {
                        // This return leaves syncWatchRecords itself, because run is inline, so an
                        // empty table sends no request.
                        return
                    }

                    val watchEllatiaReqs = all.mapNotNull { ellatia ->
                        WatchEllatiaReq().apply {
                            this.ellatiaId = ellatia.id
                            this.episodeIndex = ellatia.watchingEpisodeIndex
                            this.episodeVideoUrl = ellatia.watchingEpisodeVideoUrl
                            this.watchingEpisodeCoverUrl = ellatia.watchingEpisodeCoverUrl
                            // Every entry is stamped with the sync time, not with when the episode
                            // was actually watched.
                            this.watchAt = System.currentTimeMillis()
                        }
                    }
                    val request = WatchEllatiaDataReq()
                    // With HTML escaping off, characters such as & and = stay literal in the JSON,
                    // and so in the text that gets encoded and signed.
                    val gson = GsonBuilder().disableHtmlEscaping().create()
                    val json = gson.toJson(watchEllatiaReqs)
                    // The encoded string is both signed and sent, so the signature covers exactly
                    // the payload the server receives.
                    request.data = URLEncoder.encode(json, "UTF-8")

                    val sign =
                        "data=" + request.data + "&signSecret=SIGN_SECRET_PLACEHOLDER"

                    request.sign = AppConfig.md5(sign)

                    CollectModel.request(
                        {
                            ApiClient.api.syncWatchRecords(request.data, request.sign)
                        },
                        CollectModel.watchRecordData
                    )
                }
            }
        }
    }

    override fun initData() {
        try {
            MyApplication.isForeground = false
            updateStatusBar(0)
            val navViewPager = binding.viewPager
            // A null tint list shows the menu icons in their own colors.
            binding.bottomNavigation.itemIconTintList = null
            // Swiping is off, so only the bottom bar changes pages.
            navViewPager.isUserInputEnabled = false
            navViewPager.adapter = NavigationPagerAdapter(this@MainActivity)
            // Keeps the checked menu item and the bar colors in step with the page, even when the
            // page is changed from code.
            navViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateStatusBar(position)
                    binding.bottomNavigation.menu.getItem(position).isChecked = true
                }
            })
            // A limit of 4 keeps all four pages alive once created.
            binding.viewPager.offscreenPageLimit = 4
            // Menu ids map to pages 0–3 with no animation. Returning true marks the item selected,
            // and an unknown id returns false, which rejects the selection.
            binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
                val viewPager = binding.viewPager
                when (menuItem.itemId) {
                    R.id.navigation_main -> {
                        viewPager.setCurrentItem(0, false)
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_ellatia -> {
                        viewPager.setCurrentItem(1, false)
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_special -> {
                        viewPager.setCurrentItem(2, false)
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_profile -> {
                        viewPager.setCurrentItem(3, false)
                        return@setOnItemSelectedListener true
                    }

                    else -> false
                }
            }
            ThreadUtils.mainHandler?.post {
            }
            initAppConfig()
            stationModel = StationModel()
            stationModel?.getStationData(this)
            stationModel!!.getStationEllatiaData().observe(this, HelperObserver(
                onSuccess = {},
                onComplete = {},
                onError = { _, _ -> },
                onBizError = {}
            ))

            ChannelHelper.createNotificationChannel(
                applicationContext, 1,
                getString(R.string.app_name)
            )
            AppConfig.reportEvent(this, "3", null)

            // Channels are looked up by name. "playlist" on Jump_to_theater switches tabs, and
            // "refresh" on collect_refresh starts a watch-record sync.
            val jumpToTheaterData = LiveDataBus.with("Jump_to_theater")
            jumpToTheaterData.observe(this, EventObserverWrapper(jumpToTheaterData, jumpToTheaterObserver))
            val collectRefreshData = LiveDataBus.with("collect_refresh")
            collectRefreshData.observe(this, EventObserverWrapper(collectRefreshData, collectRefreshObserver))
            AdSettings.loadUpdateConfig()
            // The update flow runs only when the configured version is non-empty, above 1,000,000
            // and greater than the stored update_type. For example, version "1000005" with a
            // stored 1000003 qualifies. toInt throws on text that is not a number or is too large,
            // and the surrounding catch absorbs that.
            if (TextUtils.isEmpty(AdSettings.updateVersion)
                    .not() && (AdSettings.updateVersion?.toInt()!! > 1000000) && (PrefsHolder.prefs!!.getLong(
                    "update_type",
                    0L
                ) < AdSettings.updateVersion!!.toLong())
            ) {
                updateChecker = SelfUpdateManager()

                val selfUpdateResp =
                    SelfUpdateResp().apply {
                        this.md5 = "111"

                        this.content = AdSettings.updateContent
                        this.fileUrl = AdSettings.updateFileUrl
                        this.ver = AdSettings.updateVersion!!.toLong()
                    }
                updateChecker?.dealUpdateData(
                    this,
                    selfUpdateResp,
                    object : UpdateCallback {
                        override fun onComplete() {
                        }
                    }
                )
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Sends the send-play request only while the send_play preference is still 0. The timestamp is
     * stored before the request, so later launches skip it whatever this request's outcome.
     */
    override fun initListeners() {
        if (PrefsHolder.prefs!!.getLong("send_play", 0L) == 0L) {
            PrefsHolder.put("send_play", System.currentTimeMillis(), false)
            val viewModel = MainViewModel()
            viewModel.request({
                ApiClient.api.sendPlay()
            }, viewModel.sendPlayLiveData)
            val sendPlayData = viewModel.sendPlayData
            sendPlayData.observe(this, HelperObserver(
                onSuccess = { value ->

                },
                onComplete = {
                },
                onError = { code, message ->
                },
                onBizError = { value ->

                }
            ))
        }
    }

    /**
     * Setting selectedItemId runs the bottom bar's item-selected listener, which moves the pager
     * to page 1.
     */
    inner class EventObserver : androidx.lifecycle.Observer<Any?> {
        override fun onChanged(value: Any?) {
            if ((value is String)) {
                if (value == "playlist") {
                    binding.bottomNavigation.selectedItemId = R.id.navigation_ellatia
                }
            }
        }
    }

    /**
     * On "refresh", logs the follow-record analytics event with enter_type 1 and then uploads the
     * local watch records.
     */
    inner class CollectRefreshObserver : androidx.lifecycle.Observer<Any?> {
        override fun onChanged(value: Any?) {
            value?.let {
                if (value == "refresh") {
                    HashMap<String, String>().let {
                        it["enter_type"] = "1"
                        AnalyticsManage.refreshfollowrecord(this@MainActivity, it)
                    }

                    syncWatchRecords()
                }
            }
        }

    }


    /** The session record that HomeCountdownTimer takes when the app has been idle. */
    fun record() = recordSession()

    /**
     * Lets instance code and the inner observers call the companion's sync by the same name.
     */
    fun syncWatchRecords() = Companion.syncWatchRecords()

    override fun update(o: Observable?, arg: Any?) {

    }

    override val statusBarMode: Int get() {
        return 2
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // elapsedRealtime is not affected by wall-clock changes. Presses at 10,000 ms and 11,500
        // ms finish the activity, while a second press after more than 2,000 ms just shows the
        // toast again and restarts the window.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastBackPressTime > 2_000) {
            ToastUtils.showShort(getString(R.string.exit_press_again))
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears every channel in the shared bus map, not only the channels this activity
        // observes.
        LiveDataBus.eventMap.clear()
        recordSession()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onPause() {

        super.onPause()
        try {
            // Uploads watch progress and refreshes station data each time the activity leaves the
            // foreground.
            syncWatchRecords()
            stationModel?.getStationData(this)
        } catch (e: Throwable) {
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            syncWatchRecords()
            // Returning to the foreground uploads watch records again and dismisses the app's
            // notification.
            NotificationHelper.cancelNotification()
        } catch (e: Throwable) {
        }
    }
}
