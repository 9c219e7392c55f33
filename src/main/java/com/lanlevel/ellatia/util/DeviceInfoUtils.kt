/*
 * Stateless helpers that read telephony identifiers through reflection, build a user-agent string
 * and test for all-zero values. Each reflective helper catches any Exception, prints it and
 * returns its failure value: null for getSubscriberId and -1 for getSubscriptionId.
 */
package com.lanlevel.ellatia.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebSettings
import com.lanlevel.ellatia.app.MyApplication
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method

object DeviceInfoUtils {

    /**
     * 获取 SubscriberId
     */
    fun getSubscriberId(manager: TelephonyManager, slotId: Int): String? {
        try {
            val telephonyClass = Class.forName("android.telephony.TelephonyManager")
            // Above API 21 getSubscriberId is looked up with an int slot parameter, and at exactly
            // 21 with a long one; below 21 no lookup happens and null is returned.
            if (Build.VERSION.SDK_INT > 21) {
                val obParameterTypes = arrayOf<Class<*>>(Int::class.java)
                val obMethod = telephonyClass.getMethod("getSubscriberId", *obParameterTypes)
                return obMethod.invoke(manager, slotId) as String?
            } else if (Build.VERSION.SDK_INT == 21) {
                val obParameterTypes = arrayOf<Class<*>>(java.lang.Long.TYPE)
                val obMethod = telephonyClass.getMethod("getSubscriberId", *obParameterTypes)
                return obMethod.invoke(manager, slotId.toLong()) as String?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * 获取 SubscriptionId
     */
    fun getSubscriptionId(context: Context, slotId: Int): Int {
        try {
            val clazz = Class.forName("android.telephony.SubscriptionManager")
            val m: Method
            if (Build.VERSION.SDK_INT >= 24) {
                m = clazz.getDeclaredMethod("getDefaultDataSubscriptionId")
            } else {
                m = clazz.getDeclaredMethod("getDefaultDataSubId")
            }
            m.isAccessible = true
            val declaredMethod: Method = clazz.getDeclaredMethod("from", Context::class.java)
            declaredMethod.isAccessible = true
            // from is static, so the class object passed as receiver is ignored and only the
            // context matters.
            val obj = declaredMethod.invoke(clazz, context)
            val dm3 =
                clazz.getDeclaredMethod("getActiveSubscriptionInfoForSimSlotIndex", Int::class.java)
            dm3.isAccessible = true
            val objSub = dm3.invoke(obj, slotId)
            val clazz3 = Class.forName("android.telephony.SubscriptionInfo")
            var id = -1
            // When no subscription is active in that slot, the lookup yields null here and -1 is
            // returned.
            if (objSub != null) {
                val m2 = clazz3.getMethod("getSubscriptionId")
                m2.isAccessible = true
                id = m2.invoke(objSub) as Int
            }
            return id
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    fun getUserAgent(): String{
        return try {
            val context = MyApplication.getInstance()
            // The WebView default agent is tried first. If that throws, the http.agent system
            // property is used instead; a null property makes the cast throw into the outer catch,
            // which returns an empty string.
            var userAgent = ""
            try {
                userAgent = WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                StringWriter().let {
                    e.printStackTrace(PrintWriter(it))
                    it.toString()
                }
                userAgent = System.getProperty("http.agent") as String
            }
            // The agent is stored under UserAgent and read back, falling back to the fetched value
            // and then to empty text.
            PrefsHolder.putString("UserAgent",userAgent)
            userAgent = PrefsHolder.getString("UserAgent",userAgent).orEmpty()
            userAgent
        }catch (e:Throwable){
            ""
        }
    }

    fun isNonZeroValue(value: String?): Boolean {
        // True only for non-null text that is not blank and not made solely of zeros: "00" and " "
        // give false, "01" gives true.
        return value != null && !TextUtils.isEmpty(value.trim()) && !value.matches(Regex("[0]+"))
    }

}
