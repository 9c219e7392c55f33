/*
 * Single-field payload whose enabled flag arrives as a string, not a boolean.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class BottomAd(
    @SerializedName("enabled")
    val enabled: String?
)
