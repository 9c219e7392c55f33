package com.lanlevel.ellatia.util

import android.content.Context

object NetworkUtils {
    /** The playable address of a video URL as the server gives it; the server gives plain URLs. */
    @JvmStatic
    fun decryptUri(url: String?): String = url.orEmpty()

    /** -1 without a network, else the connection type (AdSettings.getNetworkType). */
    @JvmStatic
    fun getNetworkType(context: Context?): Int = AdSettings.getNetworkType(context)

    /**
     * Returns the dimension converted to pixels, truncated to a whole number of pixels.
     */
    @JvmStatic
    fun getDimensionOffset(context: Context, id: Int): Int = context.resources.getDimensionPixelOffset(id)
}
