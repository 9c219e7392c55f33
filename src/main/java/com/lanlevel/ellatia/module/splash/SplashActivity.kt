/*
 * Runs the launch screen. initViews shows a privacy prompt when AdSettings.getNetworkType returns
 * -1; otherwise it asks for consent once, stored as information_agree, and then calls
 * initSdkAndAds. That method starts analytics, device-ID and config work, requests a splash ad
 * when the stored SplashEnabled flag is "1", and posts a task to run one second later. onAdClose
 * and onAdLoadFailed both end in openMainOrDefer, which opens MainActivity only when adFlag is 0
 * and then finishes. The paused and jumpPending fields postpone that step until onResume.
 */
package com.lanlevel.ellatia.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.PageResultCallback
import androidx.core.widget.DeviceIdPreloadTask
import androidx.core.widget.DelayedScreenTask
import androidx.lifecycle.ViewModelProvider
import androidx.room.MultiCallbackAdapter
import androidx.room.MultiKindCallback
import com.anythink.splashad.api.ATSplashAd
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.SplashActivityBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.base.activity.BaseVBActivity
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoModel
import com.lanlevel.ellatia.module.dialog.CommonPromptDialog
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.station.StationManage
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.AppConfig
import com.lanlevel.ellatia.util.OAIDHelper
import com.lanlevel.ellatia.util.PrefsHolder
import com.umeng.commonsdk.UMConfigure
import app.callback.MultiModeCallback
import app.callback.MultiModeResponder
import ui.listeners.ResponseErrorHandler as ActivityCallback
import launch.ConfigRequest
import launch.NetworkPromptListener
import observer.ResultObserver
import app.ads.PlayEpisodeCoroutine
import app.result.ResultCallback
import app.nativead.SplashAdHolder
import app.nativead.SplashAdListener
import callback.SplashCallback as AdListener
import app.ads.AdInfoData
import ads.AdInitState
import ads.AdManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@SuppressLint("CustomSplashScreen")
class SplashActivity() : BaseVBActivity<SplashActivityBinding>(), AdListener {

    /**
     * This comes from the IS_AD extra in initViews. Any value other than 0 means leaving the
     * screen only finishes it, without starting MainActivity, and the back key is ignored.
     */
    var adFlag = DEFAULT_FLAG
    val tag = "SplashActivity : "
    /**
     * This main-thread handler carries the task posted in initSdkAndAds. onAdPlay and onDestroy
     * remove everything pending on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Loaded from the spash_ad_TIME preference in initSdkAndAds. It falls back to 3 when the
     * stored string is null.
     */
    var adTimeSeconds: Int = 3

    /**
     * Assigned only in initSdkAndAds, so it stays uninitialised until consent is given. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SplashViewModel
    override fun initListeners() {
    }

    override fun initViews() {
        adFlag = intent.getIntExtra("IS_AD", DEFAULT_FLAG)
        // A result of -1 shows the privacy prompt handled by NetworkPromptListener and skips all
        // SDK setup in this method. Any other value moves on to the consent check.
        if (AdSettings.getNetworkType(this.applicationContext) == -1) {
            if (!isFinishing) {
                val title = getString(R.string.privacy_policy)
                val content = getString(R.string.privacy_policy_content)
                val agreeButton = getString(R.string.privacy_policy_agree)
                val disagreeButton = getString(R.string.privacy_policy_disagree)
                val listener = NetworkPromptListener(this)
                val dialog = CommonPromptDialog()
                val bundle = Bundle()
                bundle.putString("dialog_title", title)
                bundle.putString("dialog_content", content)
                bundle.putString("dialog_left_btn", agreeButton)
                bundle.putString("dialog_right_btn", disagreeButton)
                bundle.putString("dialog_single_btn", null)
                bundle.putBoolean("dialog_cancelable", false)
                bundle.putBoolean("dialog_cancel_touch_outside", false)
                dialog.arguments = bundle
                dialog.actionListener = listener
                BaseVBDialogFragment.showDialog(dialog, this)
            }
        } else {
            AdSettings.initialize()

            // Consent counts as given once information_agree is true. The agree callback below
            // writes it, and so does SplashPromptListener.onLeftClick, so later launches go
            // straight to initSdkAndAds.
            val isFirstLaunch =
                !PrefsHolder.prefs!!.getBoolean("information_agree", false)

            if (isFirstLaunch) {
                val infoDialog = SplashInfoDialog(this, R.style.CommonDialogStyle).apply {
                    onAgree = {
                        PrefsHolder.putBoolean("information_agree", true)
                        initSdkAndAds()
                    }
                    // Declining opens a second prompt. Its left button
                    // (SplashPromptListener.onLeftClick) still records consent and continues; its
                    // right button finishes the activity.
                    onDisagree = {
                        val content = getString(R.string.no_agree_prompt)
                        val agreeButton = getString(R.string.privacy_policy_disagree1)
                        val disagreeButton = getString(R.string.detainment_btn_tv)
                        val disagree = SplashPromptListener(this@SplashActivity)
                        val dialog = CommonPromptDialog()
                        val bundle = Bundle()
                        bundle.putString("dialog_title", null)
                        bundle.putString("dialog_content", content)
                        bundle.putString("dialog_left_btn", agreeButton)
                        bundle.putString("dialog_right_btn", disagreeButton)
                        bundle.putString("dialog_single_btn", null)
                        bundle.putBoolean("dialog_cancelable", false)
                        bundle.putBoolean("dialog_cancel_touch_outside", false)
                        dialog.arguments = bundle
                        dialog.actionListener = disagree
                        BaseVBDialogFragment.showDialog(dialog, this@SplashActivity)
                    }
                    show()
                }
            } else {
                initSdkAndAds()
            }
        }

    }

    /**
     * Called only after consent: from the agree paths, or from initViews when consent is already
     * stored. Each call issues the config and last-play requests again and registers new observers
     * on their LiveData.
     */
    fun initSdkAndAds() {
        // 初始化友盟统计 SDK
        try {
            UMConfigure.preInit(
                this, "YOUR_UMENG_APPKEY", "cm_yingyonghui_mubao"
            )
        } catch (e: Exception) {
            // a failed pre-initialisation is ignored
        }
        // The device-ID lookup, the background preload thread and the launch report are started
        // here and not awaited.
        OAIDHelper(AppConfig).getDeviceIds()
        Thread(DeviceIdPreloadTask(this, 4)).start()
        AppConfig.report(this, "1", null)
        // 初始化 ViewModel
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        // The result of this request arrives through configResultLive, which is observed after the
        // ad setup below.
        viewModel.request(ConfigRequest(null), viewModel.configData)

        val showTime = System.currentTimeMillis()
        // An ad is requested only when the stored flag is exactly "1". A missing key reads as "0",
        // which skips the whole ad block.
        val spashEnabled = PrefsHolder.prefs!!.getString("SplashEnabled", "0")
        if (spashEnabled == "1") {
            val appName: String = getString(R.string.app_name)
            AdManager.init(applicationContext, 1, appName)
            PrefsHolder.prefs!!.getBoolean("individuationSwitch", true)
            val policyId = PrefsHolder.prefs!!.getString("spash_ad_policy_id", "")
            val requestAdId = PrefsHolder.prefs!!.getString("spash_ad_id", "YOUR_SPLASH_PLACEMENT_ID")
            AnalyticsManage.adRequest(
                MyApplication.getAppContext(),
                0,
                "1",
                policyId,
                requestAdId,
                PrefsHolder.prefs!!.getString("spash_ad_partner_id", ""),
                "1",
                "1",
                "2",
                null
            )
            // This is the start time for the load-time figures reported in onAdLoaded and
            // onAdLoadFailed. It stays 0 when no ad was requested.
            adRequestTime = System.currentTimeMillis()

            val adId = PrefsHolder.prefs!!.getString("spash_ad_id", "YOUR_SPLASH_PLACEMENT_ID").toString()
            val container = binding.adContainer
            // The ad is built only when the state is SUCCESS and AppConfig.adSdkReady is true.
            // With SUCCESS but the SDK not ready, the holder is set to null and no callback is
            // triggered from here. Any other state goes straight to onAdLoadFailed, which leaves
            // the screen.
            when (AdManager.initState) {
                AdInitState.SUCCESS -> {
                    var splashAdHolder: SplashAdHolder? = null

                    if (AppConfig.adSdkReady) {
                        splashAdHolder = SplashAdHolder()
                        val adListener = SplashAdListener(splashAdHolder, this, this, container)
                        val splashAd = ATSplashAd(
                            this, adId, adListener, 5000, ""
                        )
                        splashAdHolder.splashAd = splashAd
                        splashAd.loadAd()
                    }
                    // The holder is stored in AdManager so onDestroy can drop the ad reference
                    // later.
                    AdManager.splashAdHolder = splashAdHolder
                }

                else -> {
                    onAdLoadFailed("SDK not initialized!")
                }
            }
        }

        val model = PlaylatVideoModel()
        // The last-played value is stored as a string that defaults to "0". It is parsed to Int
        // before the request, so the stored text must be numeric.
        var playSaveLast = PrefsHolder.prefs!!.getString("Playlat_Play_Last", "0")
        val lastPlayRequest = PlayEpisodeCoroutine(playSaveLast!!.toInt(), null)
        model.request(lastPlayRequest, model.lastPlayData)
        model.lastPlayResult.observe(
            this, ResultObserver(
                MultiKindCallback(13),
                MultiModeCallback(6),
                MultiCallbackAdapter(3),
                MultiModeResponder(4)
            )
        )

        // TextUtils.isEmpty treats null as empty, so the station lookup runs only when a non-empty
        // token is stored.
        if (!TextUtils.isEmpty(AdSettings.getToken())) {
            StationManage.getStation(this, this)
        }
        viewModel.configResultLive.observe(
            this, ResultObserver(
                MultiModeCallback(9),
                ActivityCallback(this, 5),
                PageResultCallback(this, 5),
                ResultCallback(this, 2)
            )
        )
        // The task is posted only while the activity is alive. Clearing the handler first leaves a
        // single pending task, which runs after 1000 ms unless onAdPlay or onDestroy removes it.
        if (!isFinishing && !isDestroyed) {
            adTimeSeconds = PrefsHolder.prefs!!.getString("spash_ad_TIME", "3")?.toInt() ?: 3
            handler.removeCallbacksAndMessages(null) // Clear any pending messages
            handler.postDelayed(
                DelayedScreenTask(this, 3),
                (1000).toLong()
            )
        }
    }

    var adRequestTime: Long = 0

    /**
     * This is the common exit. While paused it only sets jumpPending, so onResume repeats the
     * call; otherwise it starts MainActivity when adFlag is 0 and always finishes. Example: an ad
     * closes while the app is in the background, so paused is true and the jump waits for the next
     * onResume.
     */
    fun openMainOrDefer() {
        if (paused) {
            // Activity 处于暂停状态，设置标志位以便在 onResume() 中继续跳转
            jumpPending = true
        } else {
            if (adFlag == 0) {
                this.startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }

    }

    /** The name the config error handler (PageResultCallback) calls. */
    fun toMain() = openMainOrDefer()

    /**
     * Set by both onPause and onStop, and cleared only in onResume.
     */
    var paused: Boolean = false
    var jumpPending: Boolean = false

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        if (jumpPending) {
            openMainOrDefer()
        }
    }

    override fun applyTheme() {
        // The translucent theme is set before the launch URI is inspected. Only the exact scheme
        // "link" together with the host "playlat" matches.
        setTheme(R.style.Theme_AppCompat_Translucent)
        val launchIntent: Intent? = intent
        if (launchIntent != null && launchIntent.data != null) {
            val uri: Uri? = launchIntent.data
            // A launch URI without a scheme or host is no deep link.
            uri?.scheme
            uri?.host
            if ("link" == uri?.scheme && "playlat" == uri?.host) {
                // deep link parameters are read but not used further
                val link = uri?.getQueryParameter("type1")
                val LinkSourceStore = uri?.getQueryParameter("type2")
            }
        }
    }

    /**
     * Keeps the status bar shown and transparent with light text, and gives the navigation bar the
     * colorPrimaryDark colour with light icons. These values are written into barParams and
     * applied by the final init call.
     */
    override fun setupStatusBar() {
        val resetManager = ImmersionBar.with(this)
        resetManager.init()
        val statusBarManager = ImmersionBar.with(this)
        statusBarManager.fitsSystemWindows(false)
        statusBarManager.hideBar(BarHide.FLAG_SHOW_BAR)
        statusBarManager.barParams.statusBarColor =
            ContextCompat.getColor(this, R.color.transparent)
        statusBarManager.barParams.navigationBarColor =
            ContextCompat.getColor(this, R.color.colorPrimaryDark)
        statusBarManager.barParams.statusBarDarkFont = false
        statusBarManager.barParams.statusBarAlpha = 0.0f
        statusBarManager.barParams.navigationBarDarkIcon = false
        statusBarManager.barParams.navigationBarAlpha = 0.0f
        statusBarManager.init()
    }

    override val statusBarMode: Int get() {
        return 2
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    //获取onAdLoaded广告的回调
    override fun onAdLoaded(oAdInfo: AdInfoData) {
        // A loaded ad switches the window to immersive full screen and shows the container. The
        // reported load time is measured from adRequestTime; for example, a request at 1000 ms and
        // a load at 1850 ms reports "850".
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        binding.adContainer.visibility = View.VISIBLE
        val loadTime = System.currentTimeMillis() - adRequestTime
        AnalyticsManage.adRequestSucceed(
            MyApplication.getAppContext(),
            0,
            "1",
            PrefsHolder.prefs!!.getString("spash_ad_policy_id", ""),
            oAdInfo.adId,
            oAdInfo.partnerId,
            "1",
            "1",
            "2",
            "${oAdInfo.networkFirmId}",
            oAdInfo.ecpm.toString(),
            loadTime.toString(),
            null
        )

    }

    override fun onAdClick(oAdInfo: AdInfoData) {
        AnalyticsManage.adVideoClick(
            MyApplication.getAppContext(),
            0,
            "1",
            PrefsHolder.prefs!!.getString("spash_ad_policy_id", ""),
            oAdInfo.adId,
            oAdInfo.partnerId,
            "1",
            "1",
            "2",
            "${oAdInfo.networkFirmId}",
            oAdInfo.ecpm.toString(),
            null
        )
    }

    override fun onAdPlay(oAdInfo: AdInfoData) {
        // Once the ad plays, the pending delayed task is dropped, so leaving the screen then
        // relies on onAdClose.
        handler.removeCallbacksAndMessages(null)
        AnalyticsManage.adVideoPlay(
            MyApplication.getAppContext(),
            oAdInfo.adKey,
            0,
            "1",
            PrefsHolder.prefs!!.getString("spash_ad_policy_id", ""),
            oAdInfo.adId,
            oAdInfo.partnerId,
            "1",
            "1",
            "2",
            "${oAdInfo.networkFirmId}",
            oAdInfo.ecpm.toString(),
            null
        )
    }

    override fun onAdClose() {
        openMainOrDefer()
    }

    override fun onAdLoadFailed(message: String?) {
        // Navigation happens before the failure is reported. A null message is reported as
        // "10001", and the elapsed time is counted from adRequestTime.
        openMainOrDefer()
        AnalyticsManage.adRequestFail(
            MyApplication.getAppContext(),
            0,
            "1",
            PrefsHolder.prefs!!.getString("spash_ad_policy_id", ""),
            PrefsHolder.prefs!!.getString("spash_ad_id", "YOUR_SPLASH_PLACEMENT_ID"),
            PrefsHolder.prefs!!.getString("spash_ad_partner_id", ""),
            "1",
            "1",
            "2",
            message ?: "10001",
            (System.currentTimeMillis() - adRequestTime).toString(),
            null
        )
    }

    override fun onBackPressed() {
        // When adFlag is anything other than 0, the back key does nothing on this screen.
        if (adFlag == 0) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除 Handler 中的任务
        handler.removeCallbacksAndMessages(null)
        // Only the ad reference is cleared; the holder object itself stays in AdManager.
        val splashAdHolder = AdManager.splashAdHolder
        if (splashAdHolder != null && splashAdHolder.splashAd != null) {
            splashAdHolder.splashAd = null
        }
    }

    override fun initData() {}

    override fun onStop() {
        super.onStop()
        paused = true
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one for later reads. adFlag was read in initViews and
        // does not change here.
        setIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each save writes showLoadingUI as false into the outgoing state.
        outState.putBoolean("showLoadingUI", false)
    }

}
