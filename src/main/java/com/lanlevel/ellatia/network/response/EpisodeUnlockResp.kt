/*
 * Gson envelope for an unlock request, shaped like ConfigResp but carrying UnlockData.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * As in ConfigResp, the message key maps to msg and code is a non-null Int.
 */
data class EpisodeUnlockResp(
    @SerializedName("data") val `data`: UnlockData?,
    @SerializedName("message") val msg: String?,
    @SerializedName("code") val code: Int
)
