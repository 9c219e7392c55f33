/*
 * Gson model carrying a single optional appid string from JSON.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class WxInfo(
    @SerializedName("appid")
    val appid: String?,
)
