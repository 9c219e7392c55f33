package com.lanlevel.ellatia.station

import com.google.gson.annotations.SerializedName

/** The server's answer to a device-id request: the wid, XOR-encoded (see ResponseErrorHandler). */
data class WidData(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: Wid?
) {
    data class Wid(@SerializedName("wid") val wid: String?)
}
