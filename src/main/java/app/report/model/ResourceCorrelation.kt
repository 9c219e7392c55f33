package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The key "Scene" is capitalised, unlike every other key here, so matching must keep that exact
 * case. ellatiaId is the only var and may be reassigned after mapping.
 */
data class ResourceCorrelation(
    @JsonName("ellatia_id") var ellatiaId: Int?,
    @JsonName("resource_id") val resourceId: Int?,
    @JsonName("source") val source: String?,
    @JsonName("sort_id") val sortId: String?,
    @JsonName("policy_id") val policyId: Int?,
    @JsonName("category_id") val categoryId: String?,
    @JsonName("Scene") val scene: Int?,
    @JsonName("mode") val mode: Int?,
    @JsonName("page") val page: Int?
)
