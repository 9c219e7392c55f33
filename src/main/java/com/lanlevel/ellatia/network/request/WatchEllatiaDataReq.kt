package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName

/**
 * sign has no SerializedName annotation, unlike data.
 */
class WatchEllatiaDataReq {
    @SerializedName(value = "data")
    var data: String? = null

    var sign: String? = null

}
