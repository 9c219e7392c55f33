package com.lanlevel.ellatia.network.request

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every field is nullable and defaults to null, so the caller fills each one.
 */
class WatchEllatiaReq {
    @ApiField(value = "ellatia_id")
    var ellatiaId: Int? = null
    @ApiField(value = "episode_index")
    var episodeIndex: Int? = null
    @ApiField(value = "episode_cover_url")
    var watchingEpisodeCoverUrl: String? = null
    @ApiField(value = "episode_video_url")
    var episodeVideoUrl: String? = null
    /**
     * Long so that it can hold a full timestamp value; it stays null until set.
     */
    @ApiField(value = "watch_at")
    var watchAt: Long? = null

}
