/*
 * Reads three optional string fields from JSON, and each stays null when its key is absent.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class EllatiaEpisode(
    @SerializedName("free_num")
    val freeNum: String?,
    @SerializedName("miss_txt")
    val missTxt: String?,
    @SerializedName("page_size")
    val pageSize: String?
)
