/*
 * Gson envelope that pairs a ConfigData payload with the server's message and code.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * The message key is stored as msg, and code is a non-null Int.
 */
data class ConfigResp(
    @SerializedName("data") val `data`: ConfigData?,
    @SerializedName("message") val msg: String?,
    @SerializedName("code") val code: Int
)
