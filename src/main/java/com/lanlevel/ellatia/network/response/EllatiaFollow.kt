/*
 * Holds three nullable strings read from JSON, and the redirct_url key and property keep that
 * spelling.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class EllatiaFollow(
    @SerializedName("button_txt")
    val buttonTxt: String?,
    @SerializedName("content_txt")
    val contentTxt: String?,
    @SerializedName("redirct_url")
    val redirctUrl: String?
)
