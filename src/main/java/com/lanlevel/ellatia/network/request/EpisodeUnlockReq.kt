package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName as ApiField

/**
 * sign has no ApiField annotation, unlike the other fields.
 */
class EpisodeUnlockReq {
    @ApiField(value = "ellatia_id")
    var ellatiaId: Int? = null
    @ApiField(value = "episode_index_end")
    var episodeIndexEnd: Int? = null
    var sign: String? = null
}
