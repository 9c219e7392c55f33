/*
 * Gson maps a search reply's data, msg and code fields, with msg landing in message.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class SearchResp(
    @SerializedName("data")
    var `data`: SearchData,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int
)
