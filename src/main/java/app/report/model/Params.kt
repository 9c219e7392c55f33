/*
 * Maps a flat JSON object of report parameters to nullable properties through Gson, each bound to
 * the key named in its annotation, so an absent key leaves its property null.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

/**
 * ad_ecode and adecode are distinct keys that must each match exactly; ecpm and duration stay
 * strings, while only ellatia_id, num and mode are integers.
 */
data class Params(
    @SerializedName("show_id") val showId: String?,
    @SerializedName("ellatia_id") val ellatiaId: Int?,
    @SerializedName("sort_id") val sortId: String?,
    @SerializedName("ad_unit_id") val adUnitId: String?,
    @SerializedName("policy_id") val policyId: String?,
    @SerializedName("tag_id") val tagId: String?,
    @SerializedName("partner_id") val partnerId: String?,
    @SerializedName("ad_type") val adType: String?,
    @SerializedName("ad_format") val adFormat: String?,
    @SerializedName("scene") val scene: String?,
    @SerializedName("ad_ecode") val adEcode: String?,
    @SerializedName("ecpm") val ecpm: String?,
    @SerializedName("bid_type") val bidType: String?,
    @SerializedName("render_type") val renderType: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("adecode") val adecode: String?,
    @SerializedName("num") val num: Int?,
    @SerializedName("mode") val mode: Int?
)
