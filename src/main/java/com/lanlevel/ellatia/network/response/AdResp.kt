/*
 * Response wrapper filled by Gson: data, a numeric code, and the msg text exposed as message.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class AdResp(
    @SerializedName("data")
    val `data`: Datas?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
