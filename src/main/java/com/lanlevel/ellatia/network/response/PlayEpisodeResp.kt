/*
 * Reports status by integer code, reads message from the msg key, and its data may be null.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class PlayEpisodeResp(
    @SerializedName("data")
    val `data`: PlayEpisodeData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
