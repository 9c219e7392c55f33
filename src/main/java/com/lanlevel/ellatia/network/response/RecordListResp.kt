/*
 * Gson maps the JSON envelope fields data, msg and code onto this record-list response.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class RecordListResp(
    @SerializedName("data")
    var `data`: RecordListData,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int
)
