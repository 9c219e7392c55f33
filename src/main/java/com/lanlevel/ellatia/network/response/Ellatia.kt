/*
 * Holds one show record that Gson fills from JSON using the snake_case keys in each
 * SerializedName, and that Room stores as a row of the "ellatia" table.
 */
package com.lanlevel.ellatia.network.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The local key is separate from the server id. Its default of 0 counts as unset for an
 * autoGenerate key, so Room assigns a new key on insert. Because id is not the primary key, saving
 * the same id twice can produce two rows.
 */
@Entity(tableName = "ellatia")
data class Ellatia(
    @PrimaryKey(autoGenerate = true) val key:Long = 0L,
    @SerializedName("alias_name") var aliasName:String?,
    @SerializedName("cover_url") var coverUrl:String?,
    @SerializedName("episode_total") var episodeTotal:Int?,
    @SerializedName("followers") var followers:Int,
    @SerializedName("id") var id:Int,
    @SerializedName("info") var info:String?,
    @SerializedName("is_end") var isEnd:Int?,
    @SerializedName("is_following") var isFollowing:Int,
    @SerializedName("leading_roles") var leadingRoles:String?,
    @SerializedName("name") var name:String?,
    @SerializedName("tags") var tags:String?,
    @SerializedName("unlocked_episode_index") var unlockedEpisodeIndex:Int,
    @SerializedName("watching_episode_cover_url") var watchingEpisodeCoverUrl:String,
    @SerializedName("watching_episode_index") var watchingEpisodeIndex:Int,
    @SerializedName("watching_episode_video_url") var watchingEpisodeVideoUrl:String,
    @SerializedName("locked_episode_index") var lockedEpisodeIndex:Int,
    @SerializedName("time") var time:Long
)
