/*
 * Gathers app-wide helpers in one singleton: ASCII case conversion and comparison,
 * collection-to-array copying, progression arithmetic, dp and status-bar sizing, ImmersionBar
 * styling, MD5 hashing, launch-record storage and ad-config requests. The same object is also the
 * OAID listener, a video click listener and Glide's WebP encoder, so those libraries all call back
 * into it. Its @JvmField vars are process-wide mutable state that any caller can read or
 * overwrite. Many short methods near the end are other names that forward to an earlier method, so
 * a change in behavior belongs in the target method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lanlevel.ellatia.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.room.MultiCallbackAdapter
import androidx.room.Room
import app.callback.AdCallback
import app.callback.AdConfigSuccessListener
import app.callback.MultiModeCallback
import app.callback.MultiModeResponder
import cn.jzvd.listener.OnVideoClickPlayListener
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.util.ByteBufferUtil
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoModel
import com.lanlevel.ellatia.station.AnalyticsManage
import com.gyf.immersionbar.ImmersionBar
import com.playlat.statistics.room.LaunchEllatiaDatabase
import app.util.AppUtils
import app.report.model.LaunchRecord
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.internal.Symbol
import observer.ResultObserver
import app.ads.AdConfigCoroutine
import store.LaunchEventStore
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object AppConfig : OAIDHelper.IdsListener, OnVideoClickPlayListener, ResourceEncoder<WebpDrawable> {
    @JvmField
    val NULL: Symbol = Symbol("NULL")

    @JvmField
    val CONDITION_FALSE: Symbol = Symbol("CONDITION_FALSE")

    /**
     * Shared zero-length array that collectionToArray returns for every empty collection; it has
     * no slots, so no caller can change its contents.
     */
    @kotlin.jvm.JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)
    @JvmField
    var cachedTextA:String = ""
    @JvmField
    var cachedTextX:String = ""
    @JvmField
    var cachedTextY:String = ""
    @JvmField
    var cachedTextZ:String = ""

    /**
     * Fills the caller's array when the elements fit and puts null right after the last one;
     * otherwise it allocates a new array of the same component type. If the collection yields more
     * or fewer elements than size reported, the loop grows or trims the result.
     */
    @JvmStatic
    fun collectionToArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        // Empty input: only the first slot is nulled to mark the end, and the caller's array is
        // returned.
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        // Reuses the caller's array when it is big enough; reflection keeps the runtime element
        // type, so a String[] argument yields a String[] result.
        @Suppress("UNCHECKED_CAST")
        var dest = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType!!, size) as Array<Any?>

        var i = 0
        while (true) {
            dest[i++] = it.next()
            if (i >= dest.size) {
                if (!it.hasNext()) {
                    return dest
                }
                // When the array is full and the iterator still has elements, it grows by about
                // half, e.g. i = 10 gives 31 ushr 1 = 15.
                var newSize = (i * 3 + 1) ushr 1
                // newSize <= i means i * 3 + 1 overflowed; the size is capped at Int.MAX_VALUE -
                // 2, or the method gives up when it is already there.
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                dest = dest.copyOf(newSize)
            } else if (!it.hasNext()) {
                break
            }
        }

        // Reached only when fewer elements arrived than there were slots, so i is below the array
        // size. In the caller's array, null marks the end; a newly allocated array is trimmed to
        // exactly i.
        if (dest === array) {
            array[i] = null
            return array
        } else {
            return dest.copyOf(i)
        }
    }
    /**
     * Folds ASCII letters only, and non-ASCII characters pass through unchanged. With no 'A'..'Z'
     * present, the same String instance is returned; otherwise a copy is changed from the first
     * uppercase letter on.
     */
    @JvmStatic
    fun toLowerCase(input: String): String {
        for (index in input.indices) {
            val c = input[index]
            if (c in 'A'..'Z') {
                val result = input.toCharArray() // Convert the string to a CharArray
                for (i in index until result.size) {
                    val resultChar = result[i]
                    if (resultChar in 'A'..'Z') {
                        // Flipping bit 0x20 switches ASCII case: 'A' (65) xor 32 = 97, which is
                        // 'a'.
                        result[i] = (resultChar.code xor 0x20).toChar()
                    }
                }
                return result.concatToString() // Convert CharArray back to String
            }
        }
        return input
    }
    /**
     * Mirror of toLowerCase for 'a'..'z', with the same no-copy path when nothing needs changing.
     */
    @JvmStatic
    fun toUpperCase(input: String): String {
        for (index in input.indices) {
            val c = input[index]
            if (c in 'a'..'z') {
                val result = input.toCharArray() // Convert the string to a CharArray
                for (i in index until result.size) {
                    val resultChar = result[i]
                    if (resultChar in 'a'..'z') {
                        result[i] = (resultChar.code xor 0x20).toChar()
                    }
                }
                return result.concatToString() // Convert CharArray back to String
            }
        }
        return input
    }

    /**
     * Writes through LaunchEventStore.dao, while loadLaunchRecord reads through
     * LaunchEventStore.database.
     */
    @JvmStatic
    fun updateLaunchRecord(c: Context, record: LaunchRecord) {
        LaunchEventStore.dao.update(c, record)
    }
    /**
     * A given transform decides the text, even for null. Otherwise null is appended as the text
     * "null", a CharSequence or Char is appended directly, and anything else goes through
     * toString().
     */
    @JvmStatic
    fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence?)?) {
        when {
            transform != null -> builder.append(transform(element))
            element == null -> builder.append(null as CharSequence?)
            element is CharSequence -> builder.append(element)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
    /**
     * Builds a fresh PlaylatVideoModel per call, starts the request for the numeric ad id, then
     * observes adResultView for the owner's lifecycle. A non-numeric id throws
     * NumberFormatException at toInt() before anything is requested.
     */
    @JvmStatic
    fun observeVideoModel(owner: LifecycleOwner, id: String, callback: AdCallback) {
        val model = PlaylatVideoModel()
        model.request(AdConfigCoroutine(id.toInt(), null),model.adResult)
        model.adResultView.observe(owner,ResultObserver(MultiModeCallback(0),MultiCallbackAdapter(2),
            MultiModeResponder(0),AdConfigSuccessListener(callback,id)));
    }
    /** Creates unintercepted start coroutine for the suspending lambda [block] and specified [completion] continuation. */
    @JvmStatic
    fun createCoroutineUnintercepted(block: suspend () -> Any?, completion: Continuation<Any?>): Continuation<Unit> =
        block.createCoroutineUnintercepted(completion)
    /** Creates unintercepted start coroutine for the suspending lambda [block], with receiver [value], and specified [completion] continuation. */
    @JvmStatic
    fun createCoroutineUnintercepted(block: suspend Any?.() -> Any?, value: Any?, completion: Continuation<Any?>): Continuation<Unit> =
        block.createCoroutineUnintercepted(value, completion)
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int {
        return (dp * context.resources.displayMetrics.density + 0.5).toInt()
    }
    /**
     * Same rounding as dpToPx, but with the application's density, so
     * MyApplication.getAppContext() must already be available.
     */
    @JvmStatic
    fun dpToPxApp(dp: Float): Int {
        return (dp * MyApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt()
    }

    /** Emits every element received from [channel] to [collector]; cancels the channel afterwards when [consume] is set. */
    @JvmStatic
    suspend fun collect(collector: FlowCollector<Any?>, channel: Channel<Any?>, consume: Boolean) {
        // A ThrowingCollector carries an earlier failure, which is rethrown before the channel is
        // touched.
        if (collector is ThrowingCollector) throw collector.e
        var cause: Throwable? = null
        try {
            while (true) {
                // receiveCatching reports closing as a result instead of throwing, so a close with
                // a cause is rethrown here and a normal close just ends the loop.
                val result = channel.receiveCatching()
                if (result.isClosed) {
                    result.exceptionOrNull()?.let { throw it }
                    break
                }
                collector.emit(result.getOrThrow())
            }
        } catch (e: Throwable) {
            // Keeps the failure so the finally block can pass it on to cancel.
            cause = e
            throw e
        } finally {
            // With consume set, the channel is cancelled on both paths: with null after a normal
            // end, or with the failure. A failure that is not already a CancellationException is
            // wrapped in one, with the original as its cause.
            if (consume) {
                channel.cancel(cause?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                })
            }
        }
    }

    /**
     * Case-insensitive only for ASCII letters, and any other characters must match exactly; for
     * example 'É' (201) and 'é' (233) fold to 136, which is out of range, so they compare unequal.
     */
    @JvmStatic
    fun equalsIgnoreCase(str1: String, str2: String): Boolean {
        val n = str1.length
        if (str1 === str2) return true
        if (n != str2.length) return false
        for (i in 0 until n) {
            val c1 = str1[i]
            val c2 = str2[i]
            if (c1 != c2) {
                // offset from 'a' as an unsigned char, so non-letters fall outside 0..25
                val u1 = ((c1.code or 32) - 97).toChar()
                val u2 = ((c2.code or 32) - 97).toChar()
                // Only u1 is range-checked, because u2 must equal it anyway. Example: '[' (91) or
                // 32 = 123, minus 97 = 26, so '[' and '{' are rejected even though they fold
                // alike.
                if (u1.code >= 26 || u1 != u2) {
                    return false
                }
            }
        }
        return true
    }
    /**
     * Throws NoSuchElementException when empty: lists check this explicitly, and other iterables
     * fail at iterator.next(). A list is read by index, while any other iterable is walked to its
     * end.
     */
    @JvmStatic
    public fun Iterable<*>.last(): Any? {
        when (this) {
            is List<*> -> {
                if (isEmpty()) throw NoSuchElementException()
                return this[size - 1]
            }
            else -> {
                val iterator = iterator()
                var last = iterator.next()
                while (iterator.hasNext()) {
                    last = iterator.next()
                }
                return last
            }
        }
    }

    /**
     * Builds the Room database "launchs" on first use and keeps it in LaunchEventStore.database
     * for later calls. allowMainThreadQueries lets this blocking lookup run on the UI thread.
     */
    @JvmStatic
    fun loadLaunchRecord(c: Context, value: String): LaunchRecord? {
        if (LaunchEventStore.database == null) {
            LaunchEventStore.database = Room.databaseBuilder(
                c!!,
                LaunchEllatiaDatabase::class.java, "launchs"
            )
                .allowMainThreadQueries()
                .build()
        }

        return LaunchEventStore.database!!.launchRecordDao().findByValue(value)
    }
    /**
     * Last value that start, start + step, ... reaches without passing end. Example: start 0, end
     * 10, step 3 gives mod(10,3) - mod(0,3) = 1, so the result is 10 - 1 = 9. From 10 down to 0
     * with step -3, the difference is 1, so 0 + 1 = 1. An empty direction returns end, and step 0
     * throws.
     */
    @JvmStatic
    fun lastProgressionValue(start:Int, end: Int, step:Int): Int {
        if (step > 0) {
            if (start < end)
                return end - progressionModulo(progressionModulo(end, step) - progressionModulo(start, step), step)
        } else {
            if (step >= 0) throw IllegalArgumentException("Step is zero.")
            if (start > end)
                return end + progressionModulo(progressionModulo(start, -step) - progressionModulo(end, -step), -step)
        }
        return end
    }
    /**
     * Modulo that is never negative for a positive b, e.g. -7 % 3 = -1 becomes -1 + 3 = 2;
     * lastProgressionValue relies on this for negative bounds.
     */
    private fun progressionModulo(a: Int, b: Int): Int {
        val mod = (a % b)
        return if (mod >= 0) mod else mod + b
    }

    /**
     * Reads the platform's status_bar_height dimension, but never returns less than 25dp in
     * pixels; at density 3.0 that floor is 75.5, truncated to 75. When the resource is missing,
     * the starting -1 loses to the floor.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var statusHeight = -1
        // 从系统资源中获得定义的常量的ID
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id != 0) {
            // 通过ID拿到长度值
            statusHeight = context.resources.getDimensionPixelSize(id)
        }
        val minStatusHeight = (25 * context.resources.displayMetrics.density + 0.5f).toInt()
        return if (statusHeight > minStatusHeight) statusHeight else minStatusHeight
    }
    /** Returns the intercepted form of [continuation], or [continuation] itself. */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /**
     * Lowercase hex MD5 of the UTF-8 bytes; it is always 32 characters, because each of the 16
     * digest bytes gives two digits.
     */
    @JvmStatic
    fun md5(str: String): String {
        return try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            instance.digest(str.toByteArray(charset("UTF-8"))).let { bytes ->
                StringBuilder(bytes.size * 2).apply {
                    // 遍历 ByteArray，并根据需要添加前导零（如果 value < 0x10）
                    for (byte in bytes) {
                        // Masking with 0xFF turns signed bytes into 0..255, so byte -1 prints as
                        // "ff". Values below 0x10 need the leading zero, so 0x0a prints as "0a"
                        // rather than "a".
                        val value = byte.toInt() and 0xFF
                        if (value < 0x10) append("0") // 添加前导零
                        append(value.toString(16))
                    }
                }
            }.toString()
        } catch (e: NoSuchAlgorithmException) {
            // Both checked exceptions are rethrown unchecked, so callers do not need to handle
            // them.
            throw RuntimeException("Huh, MD5 should be supported?", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Huh, UTF-8 should be supported?", e)
        }
    }
    /**
     * Case-sensitive: only the exact strings "GET" and "HEAD" count as having no body, so any
     * other text, including "get", returns true.
     */
    @JvmStatic
    fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"

    /**
     * Writes through LaunchEventStore.dao, the same store that updateLaunchRecord uses.
     */
    @JvmStatic
    fun insertLaunchRecord(c: Context, record: LaunchRecord) {
        LaunchEventStore.dao.insert(c, record)
    }

    /**
     * Configures one ImmersionBar builder and applies it only at the final init(). Status bar
     * color and font follow the system dark mode, not the dark flag; dark drives only the
     * navigation bar icons and alpha. With changeStatusBar true, the layout stays out of full
     * screen with a transparent navigation bar; with false, it goes full screen with a navigation
     * bar colored by dark mode.
     */
    @JvmStatic
    fun setStatusBarStyle(activity: Activity, changeStatusBar: Boolean, dark: Boolean) {
        val immersionBar: ImmersionBar =
            ImmersionBar.with(activity).statusBarColor(
                if (AppUtils.isDarkMode(activity)) com.bytedance.sdk.openadsdk.R.color.black else com.bytedance.sdk.openadsdk.R.color.white
            )
                .statusBarDarkFont(!AppUtils.isDarkMode(activity))
        // dark status bar icons unsupported: keep the status bar translucent
        if (immersionBar.barParams.statusBarDarkFont && !AppUtils.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            immersionBar.statusBarAlpha(0.2f)
        } else {
            immersionBar.statusBarAlpha(0.0f)
        }
        if (changeStatusBar) {
            immersionBar.fullScreen(false)
                .navigationBarColor(android.R.color.transparent)
                .navigationBarDarkIcon(dark)
            if (dark) {
                // Dark navigation icons get a 0.2 alpha backdrop only below Android M and only off
                // MIUI and Flyme; elsewhere the bar stays fully transparent.
                if (!AppUtils.isMiui() && !AppUtils.isFlyme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    immersionBar.navigationBarAlpha(0.2f)
                } else {
                    immersionBar.navigationBarAlpha(0.0f)
                }
            } else {
                immersionBar.navigationBarAlpha(0.0f)
            }
        } else {
            immersionBar.fullScreen(true).navigationBarColor(
                if (AppUtils.isDarkMode(activity)) com.bytedance.sdk.openadsdk.R.color.black else com.bytedance.sdk.openadsdk.R.color.white
            ).navigationBarDarkIcon(dark)
            if (dark) {
                if (!AppUtils.isMiui() && !AppUtils.isFlyme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    immersionBar.navigationBarAlpha(0.2f)
                } else {
                    immersionBar.navigationBarAlpha(0.0f)
                }
            } else {
                immersionBar.navigationBarAlpha(0.0f)
            }
        }
        // Must stay last, because the calls above only build the parameters.
        immersionBar.init()
    }
    /**
     * dark is true when the night flag is unset, so light mode gets dark navigation icons; the
     * false argument always selects the full-screen branch.
     */
    @JvmStatic
    public fun applyStatusBarTheme(context: Activity) {
        setStatusBarStyle(
            context,
            false,
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) == 0)
    }
    /**
     * Like collectionToArrayInto but without a caller array. Empty input returns the shared
     * EMPTY_ARRAY, and a collection that yields more elements than size reported grows the array
     * the same way.
     */
    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY
        var dest = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            dest[i++] = it.next()
            if (i >= dest.size) {
                if (!it.hasNext()) return dest
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    // overflow
                    if (i >= Int.MAX_VALUE - 2)
                        throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                dest = dest.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Fewer elements arrived than size reported, so the copy is trimmed and leaves no
                // trailing nulls.
                return dest.copyOf(i)
            }
        }
    }


    /**
     * Writes the WebP drawable's raw buffer straight to file, returning true on success and false
     * on an IOException.
     */
    override fun encode(data: Resource<WebpDrawable>, file: File, options: Options): Boolean {
        val drawable: WebpDrawable = data.get()
        return try {
            ByteBufferUtil.toFile(drawable.buffer, file)
            true
        } catch (e: IOException) {
            Log.isLoggable("WebpEncoder", Log.WARN)
            false
        }
    }


    /**
     * Stores the OAID for reporting, and only when it is non-null saves it under "oaid" through
     * the asynchronous putString2. A null id still sets reportedOaid, as the text "null", through
     * the string concatenation.
     */
    override fun onIdsAvailable(oaid: String?) {
        MyApplication.reportedOaid = "" + oaid
        if(oaid != null) {
            PrefsHolder.putString2("oaid",oaid)
        }
    }

    /**
     * Per the load-factor comment, this is a capacity for len entries at 3/4. Below 3 it adds one,
     * below 2^30 it uses len / 0.75 + 1 (12 gives 17), and larger values give Int.MAX_VALUE;
     * negative input comes back unchanged.
     */
    @JvmStatic
    fun growCapacity(len: Int): Int {
        var newLen = len
        return if ((len >= 0)) {
            if (len < 3) {
                newLen += 1
            } else if (len < (1 shl 30)) {
                // Load factor is 3/4 so we grow by 4/3
                newLen = (len / 0.75f + 1.0f).toInt()
            } else {
                newLen = Int.MAX_VALUE
            }
            newLen
        } else len
    }

    override fun onVideoClickPlay() {
    }


    @JvmField
    var idleTimeout = 60 * 10000L
    @JvmField
    var flagT = false;
    /**
     * SOURCE matches encode, which writes the drawable's original buffer rather than re-encoding
     * it.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /** The names BaseVBActivity uses for the two status-bar styles above. */
    @JvmStatic
    fun applyDefaultStatusBar(activity: Activity) = applyStatusBarTheme(activity)

    /**
     * Passes its arguments unchanged to setStatusBarStyle.
     */
    @JvmStatic
    fun setStatusBarTransport(activity: Activity, changeStatusBar: Boolean, dark: Boolean) =
        setStatusBarStyle(activity, changeStatusBar, dark)

    /**
     * A null context throws NullPointerException at the !! before any lookup.
     */
    @JvmStatic
    fun statusBarHeight(context: Context?): Int = getStatusBarHeight(context!!)

    /**
     * Same as dpToPx, and a null context throws at the !!.
     */
    @JvmStatic
    fun dp(context: Context?, dp: Double): Int = dpToPx(context!!, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Double): Int = dpToPx(context!!, dp)

    /** Set once the ad SDK has started (AdManager). */
    @JvmField
    var adSdkReady = false

    /**
     * Has no backing field of its own: reads and writes go to adSdkReady, so the two names never
     * disagree.
     */
    var sdkInitialized: Boolean
        get() = adSdkReady
        set(value) {
            adSdkReady = value
        }

    /** The device identity that MainActivity reads at start. */
    @JvmField
    var userId = ""

    @JvmField
    var channel = ""

    @JvmField
    var deviceId = ""

    @JvmField
    var wid = ""

    /** A launch of the app, from screen type ("1" splash, "3" main). */
    @JvmStatic
    fun report(context: Context, type: String, extra: Any?) = AnalyticsManage.launchOpen(context, type.toInt())

    /**
     * Forwards to report, which ignores extra and passes type.toInt() to
     * AnalyticsManage.launchOpen, so a non-numeric type throws NumberFormatException.
     */
    @JvmStatic
    fun reportEvent(context: Context, type: String, extra: Any?) = report(context, type, extra)

    /**
     * Forwards to loadLaunchRecord, so it too creates the database on first use.
     */
    @JvmStatic
    fun queryLaunchRecord(c: Context, value: String): LaunchRecord? = loadLaunchRecord(c, value)

    /**
     * Forwards to observeVideoModel, so id must parse as an Int.
     */
    @JvmStatic
    fun fetchAdConfig(owner: LifecycleOwner, id: String, callback: AdCallback) = observeVideoModel(owner, id, callback)

    /** The XOR key of CommonUtils.encodeXor: the md5 of the given key, as the wid decode uses. */
    @JvmStatic
    fun toKey(key: String): String = md5(key)
}
