package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Fields default to 0 and empty instead of null; sign has no ApiField annotation.
 */
class FollowReq {
    @ApiField(value = "ellatia_id")
    var ellatiaId: Int? = 0
    @ApiField(value = "is_following")
    var isFollowing: Int? = 0
    var sign: String? = ""
}
