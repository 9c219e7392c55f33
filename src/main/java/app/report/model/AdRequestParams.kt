package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

/** The parameters of an ad, unlock or page event, in the order AnalyticsManage passes them. */
data class AdRequestParams(
    @JsonName("show_id") val showId: String?,
    @JsonName("ellatia_id") val ellatiaId: Int?,
    @JsonName("sort_id") val sortId: String?,
    @JsonName("resource_id") val resourceId: String?,
    @JsonName("resource_code") val resourceCode: String?,
    @JsonName("source_page_id") val sourcePageId: String?,
    @JsonName("source_id") val sourceId: String?,
    @JsonName("property_id") val propertyId: String?,
    @JsonName("ad_type") val adType: String?,
    @JsonName("use_type") val useType: String?,
    @JsonName("ad_ecode") val adEcode: String?,
    @JsonName("ecpm") val ecpm: String?,
    @JsonName("element_code") val elementCode: String?,
    @JsonName("muted") val muted: String?,
    @JsonName("duration") val duration: String?,
    @JsonName("sort") val sort: String?,
    @JsonName("source") val source: Int?,
    @JsonName("count") val count: Int?
)
