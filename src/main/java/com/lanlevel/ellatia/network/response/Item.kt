package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable strings, so ecpm must be parsed and null-checked before use.
 */
data class Item(
    @c_2("ecpm")
    val ecpm: String?,
    @c_2("show_time")
    val showTime: String?
)
