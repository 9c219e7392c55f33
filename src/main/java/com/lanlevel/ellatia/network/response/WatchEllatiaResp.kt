package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * 标记观看过
 */
data class WatchEllatiaResp(
    @SerializedName("data")
    var `data`: List<Any>,
    @SerializedName("message")
    var message: String,
    @SerializedName("code")
    var code: Int
)
