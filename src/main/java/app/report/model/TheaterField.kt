package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * page is a String here, though ResourceCorrelation and VideoPlay hold page as Int.
 */
data class TheaterField(
    @JsonName("page") var page: String?,
    @JsonName("resource_id") val resourceId: Int?,
    @JsonName("policy_id") val policyId: Int?,
    @JsonName("plan_id") val planId: Int?,
    @JsonName("sort_id") val sortId: Int?
)
