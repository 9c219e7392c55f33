/*
 * Stateless device checks over the current configuration and the Build fields.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/** The device facts that the status-bar styling reads. */
object AppUtils {
    /**
     * Masks uiMode down to its night bits, so 0x21 & 0x30 gives 0x20, which is UI_MODE_NIGHT_YES,
     * and the check returns true.
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    @JvmStatic
    fun isFlyme(): Boolean = Build.DISPLAY.contains("Flyme", ignoreCase = true)
}
