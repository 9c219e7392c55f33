package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * 剧集详情
 */
data class SendPlayResp(
    @SerializedName("data")
    val data: EllatiaData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int?
)
