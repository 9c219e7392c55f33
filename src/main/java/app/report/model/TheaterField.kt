/*
 * Gson model of a theater entry, with every field nullable.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

/**
 * page is a String and the only var here.
 */
data class TheaterField(
    @SerializedName("page") var page: String?,
    @SerializedName("resource_id") val resourceId: Int?,
    @SerializedName("policy_id") val policyId: Int?,
    @SerializedName("plan_id") val planId: Int?,
    @SerializedName("sort_id") val sortId: Int?
)
