package com.lanlevel.ellatia.util

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.lanlevel.ellatia.app.MyApplication
import java.lang.reflect.Field

@SuppressLint("SoonBlockedPrivateApi")
object ToastUtils {
    var toast: Toast? = null
    @JvmField
    var handlerField: Field? = null

    /** The Toast field that the API 24/25 workaround makes accessible (read from Java). */
    @JvmField
    var toastField: Field? = null

    init {
        // On API 24 and 25, make the Toast's internal field and its handler accessible.
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            try {
                handlerField = Toast::class.java.getDeclaredField("")
                handlerField!!.isAccessible = true
                toastField = handlerField
                val handler = handlerField!!.type.getDeclaredField("mHandler")
                handler.isAccessible = true
            } catch (ignore: Exception) {
                // ignore
            }
        }
    }

    /**
     * 显示 Toast
     *
     * @param duration 时长
     * @param text     内容
     */
    @JvmStatic
    fun showToast(duration: Int, text: String?) {
        try {
            val context = MyApplication.getAppContext()
            if (TextUtils.isEmpty(text)) return
            if (toast != null) {
                toast!!.cancel()
            }
            toast = Toast.makeText(context, null, duration)
            toast!!.setText(text)
            toast!!.show()
        } catch (_: Throwable) {
        }
    }


    @JvmStatic
    fun showShort(text: String) {
        showToast(Toast.LENGTH_SHORT, text)
    }

}
