/*
 * Keeps app-wide settings and device identifiers in one object, most of them persisted through
 * PrefsHolder's shared preferences. Each identifier getter queries the platform at most once per
 * process, guarded by its *Queried flag. It stores what it finds in prefs, and later calls return
 * only the stored value. getUid chains several getters into one fallback order and writes the
 * winner under "uid", while applyConfig copies a server ConfigData into prefs and into the update
 * fields. PrefsHolder.prefs must be set before any getter runs, since each one dereferences it
 * with !!.
 */
package com.lanlevel.ellatia.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.network.response.ConfigData
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections

object AdSettings {
    /**
     * These three fields hold the update info from the last applyConfig. They live only in memory,
     * so a new process sees "1" and "" again until config is applied once more. The updateVersion,
     * updateContent, updateFileUrl and configValue properties read and write these same fields.
     */
    @JvmField
    var latestVersion: String? = "1"
    @JvmField
    var updateLog: String? = ""
    @JvmField
    var downloadUrl: String? = ""
    @JvmField
    var wxApi: IWXAPI? = null

    @JvmField
    var defaultTimeoutMs = 60000

    /**
     * The first call of each lookup sets its flag before trying, so a lookup that fails is never
     * retried in this process. From then on the getter returns only what prefs hold, with "" as
     * the default.
     */
    @JvmField
    var imeiQueried = false
    @JvmField
    var imsiQueried = false
    @JvmField
    var deviceIdQueried = false
    @JvmField
    var macQueried = false
    @JvmField
    var androidIdQueried = false

    /**
     * Picks the first non-empty id in this order: trustedId, OAID, IMEI, Android ID, and otherwise
     * the current time in milliseconds. Each getter is called twice, but its second call finds its
     * flag set and reads prefs, so the platform is still queried once. The choice is written to
     * "uid" on every call and then read back. When every source is empty, each call therefore
     * stores a fresh time value.
     */
    @JvmStatic
    fun getUid(): String? {
        val builder = StringBuilder()
        getTrustedId()
        val uid = if (!TextUtils.isEmpty(getTrustedId())) {
            getTrustedId()
        } else if (!TextUtils.isEmpty(getOaid())) {
            getOaid()
        } else if (!TextUtils.isEmpty(getImei())) {
            getImei()
        } else if (!TextUtils.isEmpty(getAndroidId())) {
            getAndroidId()
        } else {
            System.currentTimeMillis().toString()
        }
        if (uid != null) {
            PrefsHolder.putString("uid", uid)
        }
        // The default is only used when "uid" is absent from prefs. It is uid rendered as text.
        return PrefsHolder.prefs!!.getString("uid", builder.append(uid.toString()).append("").toString())
    }

    /**
     * Returns "" until code outside this object has stored a "wid".
     */
    @JvmStatic
    fun getWid(): String? {
        return PrefsHolder.prefs!!.getString("wid", "")
    }

    /**
     * Nothing is stored here, so until applyConfig saves "account_id", each call derives a new
     * default. That default is the millisecond time with its first six digits dropped; for
     * example, 1234567890123 gives "7890123".
     */
    @JvmStatic
    fun getAccountId(): String? {
        val accountId = System.currentTimeMillis().toString().substring(6)
        return PrefsHolder.prefs!!.getString("account_id", accountId)
    }

    /**
     * Returns -1 for a null context, for no active network, for a mobile network with no extra
     * info, for unlisted types and for any exception, since networkType starts at -1. Type 1
     * (Wi-Fi) and type 9 (Ethernet) are returned as their own numbers.
     */
    @JvmStatic
    fun getNetworkType(ctx: Context?): Int {
        var networkType = -1
        if (ctx == null) {
            return -1
        }
        try {
            val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                return -1
            }
            when (networkInfo.type) {
                0 -> {
                    val extraInfo = networkInfo.extraInfo
                    if (extraInfo == null) {
                        return -1
                    }
                    // Type 0 is mobile. An APN name of "cmnet" or "uninet", in any case, gives 3;
                    // any other name gives 2. For example, "CMNET" gives 3 and "cmwap" gives 2.
                    if (!extraInfo.equals("cmnet", ignoreCase = true) && !extraInfo.equals("uninet", ignoreCase = true)) {
                        return 2
                    }
                    networkType = 3
                }
                1 -> networkType = 1
                9 -> networkType = 9
                11 -> networkType = 11
            }
        } catch (e: Exception) {
        }
        return networkType
    }

    /**
     * The first call reads Settings.Secure "android_id" and stores it when it is non-null. If the
     * read throws or yields null, the method returns whatever was stored earlier, or "".
     */
    @JvmStatic
    fun getAndroidId(): String? {
        var out = ""
        if (!androidIdQueried) {
            androidIdQueried = true
            try {
                val androidId = Settings.Secure.getString(MyApplication.getAppContext().contentResolver, "android_id")
                if (androidId != null) {
                    PrefsHolder.putString("android_id", androidId)
                    out = androidId
                }
            } catch (t: Throwable) {
            }
            return PrefsHolder.prefs!!.getString("android_id", out)
        }
        return PrefsHolder.prefs!!.getString("android_id", "")
    }

    /**
     * Follows the same once-per-process pattern as getAndroidId, using
     * TelephonyManager.getDeviceId. A null service or a thrown exception leaves prefs unchanged.
     */
    @JvmStatic
    fun getDeviceId(): String? {
        var out: String? = ""
        if (!deviceIdQueried) {
            deviceIdQueried = true
            try {
                val telephonyManager = MyApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (telephonyManager != null) {
                    val deviceId = telephonyManager.getDeviceId()
                    if (deviceId != null) {
                        PrefsHolder.putString("device_id", deviceId)
                        out = telephonyManager.getDeviceId()
                    }
                }
            } catch (t: Throwable) {
            }
            return PrefsHolder.prefs!!.getString("device_id", out)
        }
        return PrefsHolder.prefs!!.getString("device_id", "")
    }

    /**
     * On API 26 and later, tries TelephonyManager.getImei and then TelephonyManagerCompat.getImei,
     * keeping the first value that DeviceInfoUtils.isNonZeroValue accepts. Each getter's exception
     * is swallowed so the next source still runs.
     */
    @JvmStatic
    fun getImei(): String? {
        var imei = ""
        if (!imeiQueried) {
            imeiQueried = true
            run lookup@{
                try {
                    var value: String? = null
                    val tm = MyApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            value = tm.getImei()
                        } catch (t: Throwable) {
                        }
                        if (DeviceInfoUtils.isNonZeroValue(value)) {
                            PrefsHolder.putString("imei", value!!)
                            imei = value
                            // Leaves the run block, skipping the remaining sources and going
                            // straight to the prefs read at the end.
                            return@lookup
                        }
                        try {
                            value = androidx.core.telephony.TelephonyManagerCompat.getImei(tm)
                        } catch (t: Throwable) {
                        }
                        if (DeviceInfoUtils.isNonZeroValue(value)) {
                            PrefsHolder.putString("imei", value!!)
                            imei = value
                            return@lookup
                        }
                        try {
                            // The MEID is not checked here. It stays in value only if the slot-0
                            // call below throws, in which case a MEID the check accepts is stored
                            // as the imei.
                            value = tm.meid
                        } catch (t: Throwable) {
                        }
                    }
                    // Fall back to the hidden per-slot getter.
                    val m = tm.javaClass.getMethod("getImei", Integer.TYPE)
                    // Slot 0 is tried first, and slot 1 only when slot 0 gave nothing acceptable.
                    // If getMethod itself throws, the outer catch skips both slots and stores
                    // nothing.
                    try {
                        value = m.invoke(tm, 0) as String?
                    } catch (t: Throwable) {
                    }
                    if (!DeviceInfoUtils.isNonZeroValue(value)) {
                        try {
                            value = m.invoke(tm, 1) as String?
                        } catch (t: Throwable) {
                        }
                        if (DeviceInfoUtils.isNonZeroValue(value)) {
                            PrefsHolder.putString("imei", value!!)
                            imei = value
                        }
                    } else {
                        PrefsHolder.putString("imei", value!!)
                        imei = value
                    }
                } catch (t: Throwable) {
                }
            }
            // A value already in prefs wins over the one found in this call.
            return PrefsHolder.prefs!!.getString("imei", imei)
        }
        return PrefsHolder.prefs!!.getString("imei", "")
    }

    /**
     * Tries the default subscriber id first, then the subscription ids of slots 0 and 1 through
     * DeviceInfoUtils, skipping a slot whose id is INVALID_SUBSCRIPTION_ID. An empty result from
     * any source is turned into null, so the next source is tried.
     */
    @JvmStatic
    fun getImsi(): String? {
        var imsi = ""
        if (!imsiQueried) {
            imsiQueried = true
            val ctx = MyApplication.getAppContext()
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            try {
                var value = tm!!.getSubscriberId()
                if (TextUtils.isEmpty(value)) {
                    try {
                        val subId = DeviceInfoUtils.getSubscriptionId(ctx, 0)
                        value =
                                if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                                    DeviceInfoUtils.getSubscriberId(tm, subId)
                                } else {
                                    null
                                }
                        if (TextUtils.isEmpty(value)) {
                            value = null
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        value = null
                    }
                    if (TextUtils.isEmpty(value)) {
                        try {
                            val subId = DeviceInfoUtils.getSubscriptionId(ctx, 1)
                            value =
                                    if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                                        DeviceInfoUtils.getSubscriberId(tm, subId)
                                    } else {
                                        null
                                    }
                            if (TextUtils.isEmpty(value)) {
                                value = null
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            value = null
                        }
                    }
                }
                // When every source came back empty, value is null here. The !! then throws, and
                // the outer catch leaves "imsi" unchanged. A null TelephonyManager ends the same
                // way at tm!!.
                PrefsHolder.putString("imsi", value!!)
                imsi = value
            } catch (t: Throwable) {
            }
            return PrefsHolder.prefs!!.getString("imsi", imsi)
        }
        return PrefsHolder.prefs!!.getString("imsi", "")
    }

    /**
     * Only the interface named wlan0, in any case, is used. Its bytes become uppercase hex pairs
     * joined by colons. For example, bytes 0x0A and -1 give "0A:FF:", and the trailing colon is
     * then removed, leaving "0A:FF".
     */
    @JvmStatic
    fun getMacAddress(): String? {
        var macSerial = ""
        if (!macQueried) {
            macQueried = true
            run lookup@{
                try {
                    val fl = Collections.list(NetworkInterface.getNetworkInterfaces())
                    for (nif in fl) {
                        if (!nif.getName().equals("wlan0", ignoreCase = true)) {
                            continue
                        }
                        val macBytes = nif.getHardwareAddress()
                        if (macBytes == null) {
                            // When wlan0 exists but reports no hardware address, this exit skips
                            // the fallback assignment, so the default stays "".
                            return@lookup
                        }
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            res1.append(String.format("%02X:", b))
                        }
                        if (res1.length > 0) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        val s = res1.toString()
                        PrefsHolder.putString("mac", s)
                        macSerial = res1.toString()
                        return@lookup
                    }
                } catch (t: Throwable) {
                }
                // No wlan0 interface found, or the lookup failed.
                macSerial = "02:00:00:00:00:00"
            }
            // The fallback address is only a default for the read and is never stored. Any stored
            // "mac" wins over it.
            return PrefsHolder.prefs!!.getString("mac", macSerial)
        }
        return PrefsHolder.prefs!!.getString("mac", "")
    }

    /**
     * A stored "oaid" takes precedence over the value MyApplication currently holds.
     */
    @JvmStatic
    fun getOaid(): String? {
        return PrefsHolder.prefs!!.getString("oaid", MyApplication.oaid)
    }

    /**
     * Normally returns the canonical path of the app's external files directory, or null when that
     * directory is unavailable. If resolving the path throws, the method instead builds the
     * conventional Android/data/<package>/files path under the external storage root.
     */
    @JvmStatic
    fun getExternalStoragePath(): String? {
        var out: String? = null
        try {
            val filesDir = MyApplication.getAppContext().getExternalFilesDir("")
            if (filesDir != null) {
                out = filesDir.getCanonicalPath()
            }
        } catch (err1: Exception) {
            val sb = StringBuilder()
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                out = Environment.getExternalStorageDirectory().toString()
            }
            out = sb.append(out).append("/Android/data/").append(MyApplication.getAppContext().getPackageName()).append("/files").toString()
        }
        return out
    }

    /**
     * Returns "" until code outside this object stores "trustedId", so getUid then moves on to the
     * next source.
     */
    @JvmStatic
    fun getTrustedId(): String? {
        return PrefsHolder.prefs!!.getString("trustedId", "")
    }

    /**
     * Gives the device an account_id the first time, using the same derivation as getAccountId.
     * Then each config section is applied only when it and its field are non-null, so absent
     * values leave earlier prefs untouched. A non-numeric pageSize or freeNum makes parseInt throw
     * out of this method, and every later section is then not applied.
     */
    @JvmStatic
    fun applyConfig(config: ConfigData) {
        if (TextUtils.isEmpty(PrefsHolder.prefs!!.getString("account_id", ""))) {
            val accountId = System.currentTimeMillis().toString().substring(6)
            PrefsHolder.putString("account_id", accountId)
        }
        val appInfo = config.appInfo
        if (appInfo != null) {
            downloadUrl = appInfo.downloadUrl
            latestVersion = appInfo.latestVer
            updateLog = appInfo.log
        }
        val splashAd = config.splashAd
        if (splashAd != null) {
            val enabled = splashAd.enabled
            if (enabled != null) {
                PrefsHolder.putString("SplashEnabled", enabled)
            }
        }
        val wxInfo = config.wxInfo
        if (wxInfo != null) {
            val appid = wxInfo.appid
            if (appid != null) {
                PrefsHolder.putString("WX_APP_ID", appid)
            }
        }
        val bottomAd = config.bottomAd
        if (bottomAd != null) {
            val enabled = bottomAd.enabled
            if (enabled != null) {
                PrefsHolder.putString("BannerEnabled", enabled)
            }
        }
        val ellatiaEpisode = config.ellatiaEpisode
        if (ellatiaEpisode != null) {
            val pageSize = ellatiaEpisode.pageSize
            if (!TextUtils.isEmpty(pageSize)) {
                // PrefsHolder.putInt takes the value first and the key second.
                PrefsHolder.putInt(Integer.parseInt(pageSize!!), "episodePageSize", false)
            }
            val freeNum = ellatiaEpisode.freeNum
            if (!TextUtils.isEmpty(freeNum)) {
                PrefsHolder.putInt(Integer.parseInt(freeNum!!), "freeEpisodeCount", false)
            }
            val missTxt = ellatiaEpisode.missTxt
            if (missTxt != null) {
                PrefsHolder.putString("missingEpisodeTxt", missTxt)
            }
        }
        val defaultUser = config.defaultUser
        if (defaultUser != null) {
            val avatar = defaultUser.avatar
            if (avatar != null) {
                PrefsHolder.putString("defaultAvatar", avatar)
            }
        }
        val searchNoResult = config.searchNoResult
        if (searchNoResult != null) {
            val image = searchNoResult.image
            if (image != null) {
                PrefsHolder.putString("noResultImg", image)
            }
            val contentTxt = searchNoResult.contentTxt
            if (contentTxt != null) {
                PrefsHolder.putString("noResultTxt", contentTxt)
            }
        }
        val ellatiaFollow = config.ellatiaFollow
        if (ellatiaFollow != null) {
            val contentTxt = ellatiaFollow.contentTxt
            if (contentTxt != null) {
                PrefsHolder.putString("contentTxt", contentTxt)
            }
            val buttonTxt = ellatiaFollow.buttonTxt
            if (buttonTxt != null) {
                PrefsHolder.putString("buttonTxt", buttonTxt)
            }
            val redirctUrl = ellatiaFollow.redirctUrl
            if (redirctUrl != null) {
                PrefsHolder.putString("redirctUrl", redirctUrl)
            }
        }
        val protocolList = config.protocolList
        if (protocolList != null) {
            for (protocol in protocolList) {
                // Each policy's address is kept under the pref name its link on the about page reads.
                val context = MyApplication.getAppContext()
                // Each protocol name is compared with the resolved text of each title resource in
                // protocolPrefs. Names that match no title are skipped, and when two titles
                // resolve to the same text, the first in map order wins.
                protocolPrefs.entries.firstOrNull { context.getString(it.key) == protocol.name }
                    ?.let { PrefsHolder.putString(it.value, protocol.schemeUrl) }
            }
        }
    }

    @JvmStatic
    fun resetDailyAdFailures() {
        var resetToday = false
        // A missing or zero day_time counts as a new day.
        if (PrefsHolder.prefs!!.getLong("day_time", 0L) == 0L) {
            resetToday = true
        } else {
            val saved = PrefsHolder.prefs!!.getLong("day_time", 0L)
            val cal = Calendar.getInstance()
            // HOUR_OF_DAY, MINUTE and SECOND are set to 0 here. MILLISECOND keeps its
            // current value, so two computations of the same midnight can differ by up to 999 ms.
            // The 10 s tolerance below absorbs that difference.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            // The stored value is a day's midnight; a different day means a reset.
            if (Math.abs(saved - cal.getTimeInMillis()) > 10000L) {
                resetToday = true
            }
        }
        // Zeroes "ad_failed" and stores today's midnight, computed the same way, so later calls on
        // the same day find a match.
        if (resetToday) {
            PrefsHolder.putInt(0, "ad_failed", false)
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            PrefsHolder.putLong("day_time", cal.getTimeInMillis(), false)
        }
    }

    @JvmStatic
    fun formatCount(num: Int): String {
        if (num <= 10000) {
            return num.toString()
        }
        return if (num in 10000..999999) {
            DecimalFormat("##.#").format(num.toFloat() / 10000) + "\u4e07"
        } else if (num in 1000000..99999999) {
            (num / 10000).toString() + "\u4e07"
        } else if (num > 99999999) {
            DecimalFormat("##.#").format(num.toFloat() / 100000000) + "\u4ebf"
        } else {
            num.toString()
        }
    }

    @JvmStatic
    fun lastIndex(list: List<*>): Int {
        return list.size - 1
    }


    /** The names other screens read the stored update values under. */
    var updateVersion: String?
        get() = latestVersion
        set(value) {
            latestVersion = value
        }

    var updateContent: String?
        get() = updateLog
        set(value) {
            updateLog = value
        }

    var updateFileUrl: String?
        get() = downloadUrl
        set(value) {
            downloadUrl = value
        }

    @JvmField
    var showIntervalMs = 0

    /**
     * Delegates to applyConfig.
     */
    @JvmStatic
    fun saveConfig(config: ConfigData) = applyConfig(config)

    /**
     * Delegates to getNetworkType.
     */
    @JvmStatic
    fun networkType(ctx: Context?) = getNetworkType(ctx)

    /** Called at each start: the daily ad-failure count begins again on a new day. */
    @JvmStatic
    fun initialize() = resetDailyAdFailures()

    /** The device's identity for the station upload: its wid, once the server gave one. */
    @JvmStatic
    fun getToken(): String? = getWid()

    /**
     * Delegates to getUid, so every call can rewrite "uid".
     */
    @JvmStatic
    fun getUserId(): String? = getUid()

    /**
     * The channel is a fixed string, not read from prefs or from config.
     */
    @JvmStatic
    fun getChannel(): String = "cm_yingyonghui_mubao"

    /** The update values are the ones applyConfig keeps for this process: nothing else to load. */
    @JvmStatic
    fun loadUpdateConfig() {}

    /**
     * Reads and writes latestVersion, so setting it also changes what updateVersion returns.
     */
    var configValue: String?
        get() = latestVersion
        set(value) {
            latestVersion = value
        }

    /** The pref names of the policy links (AboutActivity), by their titles. */
    private val protocolPrefs = mapOf(
        R.string.zy_user_agreement to "userProtocol",
        R.string.zy_privacy_statement to "privacyPolicy",
        R.string.cancellation_protocol to "cancellationProtocol",
        R.string.privacy_protect to "privacyProtect",
        R.string.collect_privacy to "collectPrivacy",
        R.string.person_privacy to "personPrivacy",
        R.string.zy_app_permission to "teenProtocol",
        R.string.zy_app_personal_info_list to "childrenProtocol"
    )
}
