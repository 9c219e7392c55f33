/*
 * Maps the msg key to message and carries status as an integer code beside the Data payload.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class PlayleChoiceResp(
    @SerializedName("data")
    var `data`: Data,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int
)
