/*
 * Maps one JSON object with fourteen snake_case keys onto Kotlin properties through Gson, and
 * keeps every value as a String.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EllatiaBto(
    @Expose
    @SerializedName("category_id")
    var categoryId: String,
    @Expose
    @SerializedName("cover_url")
    var coverUrl: String,
    @Expose
    @SerializedName("episode_total")
    var episodeTotal: String,
    @Expose
    @SerializedName("episode_unlock")
    var episodeUnlock: String,
    @Expose
    @SerializedName("followers")
    var followers: String,
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("info")
    var info: String,
    @Expose
    @SerializedName("is_end")
    var isEnd: String,
    @Expose
    @SerializedName("is_quality")
    var isQuality: String,
    @Expose
    @SerializedName("leading_roles")
    var leadingRoles: String,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("tags")
    var tags: String,
    @Expose
    @SerializedName("video_url")
    var videoUrl: String,
    @Expose
    @SerializedName("watching_episode_num")
    var watchingEpisodeNum: String
)
