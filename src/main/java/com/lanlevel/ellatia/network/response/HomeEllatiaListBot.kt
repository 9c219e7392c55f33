/*
 * Wraps one HomeData page with the response's message text and boolean result flag.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class HomeEllatiaListBot(
    @SerializedName("data")
    var `data`: HomeData,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: Boolean
)
