/*
 * Pairs a name with a scheme_url string, and both stay null when absent.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class Protocol(
    @SerializedName("name")
    val name: String?,
    @SerializedName("scheme_url")
    val schemeUrl: String?
)
