package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

// EllatiaTab 返回
data class PlayleTabResp(
    @SerializedName("data")
    var `data`: TabData?,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int
)
