package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Types differ from the sibling models. resource_id, policy_id and duration are Strings here,
 * while ResourceCorrelation and TheaterField use Int for their ids, so one JSON value cannot fill
 * both models.
 */
data class VideoPlay(
    @JsonName("ellatia_id") var ellatiaId: Int?,
    @JsonName("episode_id") val episodeId: String?,
    @JsonName("sort_id") val sortId: Int?,
    @JsonName("source") val source: String?,
    @JsonName("resource_id") val resourceId: String?,
    @JsonName("policy_id") val policyId: String?,
    @JsonName("duration") val duration: String?,
    @JsonName("page") val page: Int?,
    @JsonName("schedule") val schedule: Int?,
    @JsonName("target") val target: Int?,
    @JsonName("binary") val binary: Int?,
    @JsonName("free") val free: Int?,
    @JsonName("mode") val mode: Int?
)
