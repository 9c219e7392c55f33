/*
 * Holds an ecpm and showTime pair; either key may be absent, giving null.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("ecpm")
    val ecpm: String?,
    @SerializedName("show_time")
    val showTime: String?
)
