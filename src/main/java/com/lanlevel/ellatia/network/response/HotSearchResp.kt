/*
 * Wraps a HotSearchData list with the response's message text and boolean result flag.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class HotSearchResp(
    @SerializedName("data")
    var `data`: HotSearchData,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: Boolean
)
