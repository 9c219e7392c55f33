package app.report.model

import com.google.gson.annotations.SerializedName as JsonName

data class Params(
    @JsonName("show_id") val showId: String?,
    @JsonName("ellatia_id") val ellatiaId: Int?,
    @JsonName("sort_id") val sortId: String?,
    @JsonName("ad_unit_id") val adUnitId: String?,
    @JsonName("policy_id") val policyId: String?,
    @JsonName("tag_id") val tagId: String?,
    @JsonName("partner_id") val partnerId: String?,
    @JsonName("ad_type") val adType: String?,
    @JsonName("ad_format") val adFormat: String?,
    @JsonName("scene") val scene: String?,
    @JsonName("ad_ecode") val adEcode: String?,
    @JsonName("ecpm") val ecpm: String?,
    @JsonName("bid_type") val bidType: String?,
    @JsonName("render_type") val renderType: String?,
    @JsonName("duration") val duration: String?,
    @JsonName("adecode") val adecode: String?,
    @JsonName("num") val num: Int?,
    @JsonName("mode") val mode: Int?
)
