package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same code and msg envelope as the tab response, but data here is non-null.
 */
data class PlayleChoiceResp(
    @c_2("data")
    var `data`: Data,
    @c_2("msg")
    var message: String,
    @c_2("code")
    var code: Int
)
