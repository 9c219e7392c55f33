package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName as ApiField

/**
 * sign has no ApiField annotation, unlike data.
 */
class WatchEllatiaDataReq {
    @ApiField(value = "data")
    var data: String? = null

    var sign: String? = null

}
