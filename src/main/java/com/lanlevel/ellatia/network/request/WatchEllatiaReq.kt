/*
 * Gson body describing a watched episode, with snake_case keys. Every field starts null, so under
 * Gson's default settings any field left unset is omitted from the JSON.
 */
package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName

class WatchEllatiaReq {
    @SerializedName(value = "ellatia_id")
    var ellatiaId: Int? = null
    @SerializedName(value = "episode_index")
    var episodeIndex: Int? = null
    @SerializedName(value = "episode_cover_url")
    var watchingEpisodeCoverUrl: String? = null
    @SerializedName(value = "episode_video_url")
    var episodeVideoUrl: String? = null
    @SerializedName(value = "watch_at")
    var watchAt: Long? = null

}
