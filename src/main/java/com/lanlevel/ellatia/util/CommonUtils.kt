/*
 * Gathers shared helpers on one singleton: three named kotlinx Symbol tokens, an IWXAPI handle
 * assigned from outside, a helper that forwards throttled view clicks to a listener, and an
 * XOR-then-Base64 string encoder. The file-level suppressions let it reference kotlinx.coroutines
 * internal declarations such as Symbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.lanlevel.ellatia.util

import android.util.Base64
import android.view.View
import app.extension.debounceClick
import app.extension.throttleFirst
import cn.jzvd.listener.OnVideoPlayInMobileListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import java.util.regex.Pattern

object CommonUtils : OnVideoPlayInMobileListener {
    val resumeToken = Symbol("RESUME_TOKEN")
    val removedTaskToken = Symbol("REMOVED_TASK")
    val closedEmptyToken = Symbol("CLOSED_EMPTY")

    /**
     * JvmField exposes this as a plain static field to Java; it stays null until some caller
     * assigns it.
     */
    @JvmField
    var wxApi: IWXAPI? = null


    // Collects throttled clicks of the view on the main thread.
    fun onViewClickDebounced(view: View, listener: (View) -> Unit) {
        view.debounceClick()
            .throttleFirst(800L)
            .onEach {
                // The listener receives the view that was passed in, not the emitted item.
                listener(view)
            }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }



    /**
     * 将字符串与由 key 得到的密钥逐字节异或, 再做 Base64 编码
     * @return 编码后的字符串, 编码失败时为空串
     */
    fun encodeXor(str: String, key: String): String {
        val usekey = AppConfig.toKey(key)
        // toByteArray uses UTF-8, so a non-ASCII character yields several bytes, each XORed
        // separately.
        val str_bytes = str.toByteArray()
        val key_bytes = usekey.toByteArray()
        val len = str_bytes.size
        for (i in 0 until len) {
            // Key bytes repeat cyclically: a 5-byte input with a 3-byte key uses key indexes
            // 0,1,2,0,1; an empty derived key makes the modulo throw ArithmeticException.
            str_bytes[i] = (str_bytes[i].toInt() xor key_bytes[i % key_bytes.size].toInt()).toByte()
        }
        val encoded: String? = Base64.encodeToString(str_bytes, Base64.DEFAULT)
        var result = ""
        if (encoded != null) {
            result = Pattern.compile("").matcher(encoded)
                .replaceAll("")
        }
        return result
    }

    override fun onVideoPlayInMobile(isContinue: Boolean) {

    }
}
