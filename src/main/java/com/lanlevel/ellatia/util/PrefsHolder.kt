/*
 * Wraps one SharedPreferences file, opened in private mode when the object is first used, so
 * MyApplication.getAppContext() must already work at that point. Getters read straight from it.
 * Setters either apply (asynchronous, the default) or commit (synchronous, when keep is true). The
 * put-style overloads at the end forward to the numbered setters and keep their argument order,
 * including the value-first Int variants.
 */
package com.lanlevel.ellatia.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.lanlevel.ellatia.app.MyApplication

// 便于使用
object PrefsHolder {
    /**
     * Every method dereferences it with !!, so setting it to null makes later calls throw
     * NullPointerException.
     */
    @JvmField
    var prefs: SharedPreferences?
    private const val NAME = "zw"
    init {
        prefs = MyApplication.getAppContext().getSharedPreferences(
            NAME,
            Context.MODE_PRIVATE
        )
    }

    // getter
    @JvmStatic
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return prefs!!.getBoolean(key, defValue)
    }
    @JvmStatic
    fun getInt(key: String?, defValue: Int): Int {
        return prefs!!.getInt(key, defValue)
    }
    @JvmStatic
    fun getString(key: String?, defValue: String?): String? {
        return prefs!!.getString(key, defValue)
    }

    // setter
    @JvmStatic
    fun putString2(key: String?, value: String
    ) {
        // Always takes the asynchronous path: the write is queued and may not be on disk when this
        // returns.
        putStringWithMode(key, value, false)
    }
    @JvmStatic
    fun putBoolean2(key: String?, value: Boolean) {
        prefs!!.edit().putBoolean(key, value).apply()
    }

    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun putInt2(value: Int, key: String?, keep: Boolean) {
        // With keep true, commit blocks until the write finishes; otherwise apply returns at once.
        if (keep) {
            prefs!!.edit().putInt(key, value).commit()
        } else {
            prefs!!.edit().putInt(key, value).apply()
        }
    }
    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun putStringWithMode(
        key: String?,
        value: String,
        keep: Boolean
    ) {
        if (keep) {
            prefs!!.edit().putString(key, value).commit()
        } else {
            prefs!!.edit().putString(key, value).apply()
        }
    }
    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun putLong2(key: String?, value: Long, keep: Boolean) {
        if (keep) {
            prefs!!.edit().putLong(key, value).commit()
        } else {
            prefs!!.edit().putLong(key, value).apply()
        }
    }

    /** The names the callers use for the setters above. */
    @JvmStatic
    val preferences: SharedPreferences?
        get() = prefs

    @JvmStatic
    fun put(key: String?, value: String) = putString2(key, value)

    @JvmStatic
    fun put(key: String?, value: Long, keep: Boolean) = putLong2(key, value, keep)

    /**
     * The value comes first here, matching putInt2.
     */
    @JvmStatic
    fun put(value: Int, key: String?, keep: Boolean) = putInt2(value, key, keep)

    /**
     * Unlike putString2, this accepts a null value and always writes asynchronously.
     */
    @JvmStatic
    fun putString(key: String?, value: String?) = prefs!!.edit().putString(key, value).apply()

    @JvmStatic
    fun putInt(value: Int, key: String?, keep: Boolean) = putInt2(value, key, keep)

    @JvmStatic
    fun putLong(key: String?, value: Long, keep: Boolean) = putLong2(key, value, keep)

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) = putBoolean2(key, value)
}
