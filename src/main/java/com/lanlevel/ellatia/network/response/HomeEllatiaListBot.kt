package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wraps HomeData with a message and a boolean result flag, unlike the code-based responses.
 */
data class HomeEllatiaListBot(
    @c_2("data")
    var `data`: HomeData,
    @c_2("message")
    var message: String,
    @c_2("result")
    var result: Boolean
)
