/*
 * Gson model for one episode: cover_url, video_url and episode_index are declared non-null.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * duration, id, info, lovers and the integer is_free and is_give fields are all nullable.
 */
data class Episode(
    @SerializedName("cover_url") val coverUrl: String,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("episode_index") val episodeIndex: Int,
    @SerializedName("id") val id: Int?,
    @SerializedName("info") val info: String?,
    @SerializedName("is_free") val isFree: Int?,
    @SerializedName("is_give") val isGive: Int?,
    @SerializedName("lovers") val lovers: Int?,
    @SerializedName("video_url") val videoUrl: String
)
