/*
 * Gson model of a video play record; every key is optional, so absent ones read as null.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

/**
 * ellatiaId is the only var; sortId and page are integers, while resourceId, policyId and duration
 * are strings.
 */
data class VideoPlay(
    @SerializedName("ellatia_id") var ellatiaId: Int?,
    @SerializedName("episode_id") val episodeId: String?,
    @SerializedName("sort_id") val sortId: Int?,
    @SerializedName("source") val source: String?,
    @SerializedName("resource_id") val resourceId: String?,
    @SerializedName("policy_id") val policyId: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("page") val page: Int?,
    @SerializedName("schedule") val schedule: Int?,
    @SerializedName("target") val target: Int?,
    @SerializedName("binary") val binary: Int?,
    @SerializedName("free") val free: Int?,
    @SerializedName("mode") val mode: Int?
)
