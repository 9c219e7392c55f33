package app.report.model

import com.google.gson.annotations.SerializedName

/** The parameters of an ad, unlock or page event, in the order AnalyticsManage passes them. */
data class AdRequestParams(
    @SerializedName("show_id") val showId: String?,
    @SerializedName("ellatia_id") val ellatiaId: Int?,
    @SerializedName("sort_id") val sortId: String?,
    @SerializedName("resource_id") val resourceId: String?,
    @SerializedName("resource_code") val resourceCode: String?,
    @SerializedName("source_page_id") val sourcePageId: String?,
    @SerializedName("source_id") val sourceId: String?,
    @SerializedName("property_id") val propertyId: String?,
    @SerializedName("ad_type") val adType: String?,
    @SerializedName("use_type") val useType: String?,
    @SerializedName("ad_ecode") val adEcode: String?,
    @SerializedName("ecpm") val ecpm: String?,
    @SerializedName("element_code") val elementCode: String?,
    @SerializedName("muted") val muted: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("sort") val sort: String?,
    @SerializedName("source") val source: Int?,
    @SerializedName("count") val count: Int?
)
