/*
 * Gson envelope pairing a paged TheateCategaryData payload with a message and a boolean result
 * flag.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class TheateCategaryResp(
    @SerializedName("data")
    var `data`: TheateCategaryData,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: Boolean
)
