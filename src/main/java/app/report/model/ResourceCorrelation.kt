package app.report.model

import com.google.gson.annotations.SerializedName

/**
 * The key "Scene" is capitalised, unlike every other key here, so matching must keep that exact
 * case. ellatiaId is the only var and may be reassigned after mapping.
 */
data class ResourceCorrelation(
    @SerializedName("ellatia_id") var ellatiaId: Int?,
    @SerializedName("resource_id") val resourceId: Int?,
    @SerializedName("source") val source: String?,
    @SerializedName("sort_id") val sortId: String?,
    @SerializedName("policy_id") val policyId: Int?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("Scene") val scene: Int?,
    @SerializedName("mode") val mode: Int?,
    @SerializedName("page") val page: Int?
)
