/*
 * Keeps one Handler on the main looper for UI-thread work.
 */
package com.lanlevel.ellatia.util

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    @JvmField
    val mainHandler: Handler? = Handler(Looper.getMainLooper())
}
