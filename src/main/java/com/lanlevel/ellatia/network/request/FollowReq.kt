package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName

/**
 * Fields default to 0 and empty instead of null; sign has no SerializedName annotation.
 */
class FollowReq {
    @SerializedName(value = "ellatia_id")
    var ellatiaId: Int? = 0
    @SerializedName(value = "is_following")
    var isFollowing: Int? = 0
    var sign: String? = ""
}
