package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Uses a boolean result flag; data is non-null, so a missing payload fails the declared type.
 */
data class HotSearchResp(
    @c_2("data")
    var `data`: HotSearchData,
    @c_2("message")
    var message: String,
    @c_2("result")
    var result: Boolean
)
