/*
 * Same data, message and result envelope as TheateCategaryResp, but its payload is Data.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class TheateRecommendResp(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: Boolean
)
