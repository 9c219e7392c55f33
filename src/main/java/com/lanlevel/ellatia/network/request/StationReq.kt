/*
 * Gson request body whose project and os default to 1. The Kotlin field w_data serializes under
 * the key "data", and the other fields under their own names.
 */
package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName

class StationReq {
    /** 项目  1 短剧  */
    @SerializedName(value = "project")
    var project: Int? = 1

    /** OS  1 android  */
    @SerializedName(value = "os")
    var os: Int? = 1

    /** 数据  */
    @SerializedName(value = "data")
    var w_data: String? = null

    /** 签名  */
    @SerializedName(value = "secret")
    var secret: String? = null

    /** 统计渠道  */
    @SerializedName(value = "channel")
    var channel: String? = null
}
