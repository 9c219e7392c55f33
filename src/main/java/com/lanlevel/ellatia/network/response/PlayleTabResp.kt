package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

// EllatiaTab 返回
data class PlayleTabResp(
    @c_2("data")
    var `data`: TabData?,
    @c_2("msg")
    var message: String,
    @c_2("code")
    var code: Int
)
