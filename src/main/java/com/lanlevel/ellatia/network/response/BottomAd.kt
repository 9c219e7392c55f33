package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * enabled arrives as a string, not a boolean; compare its text, and treat null separately.
 */
data class BottomAd(
    @c_2("enabled")
    val enabled: String?
)
