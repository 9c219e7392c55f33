package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName

/**
 * sign has no SerializedName annotation, unlike the other fields.
 */
class EpisodeUnlockReq {
    @SerializedName(value = "ellatia_id")
    var ellatiaId: Int? = null
    @SerializedName(value = "episode_index_end")
    var episodeIndexEnd: Int? = null
    var sign: String? = null
}
