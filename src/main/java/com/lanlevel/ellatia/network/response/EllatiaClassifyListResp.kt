/*
 * Maps a response envelope: a CategoryListData payload, msg read into message, and an integer
 * code.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class EllatiaClassifyListResp(
    @SerializedName("data")
    var data: CategoryListData,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int
)
