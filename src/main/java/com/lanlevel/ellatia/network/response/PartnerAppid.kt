/*
 * Describes one partner entry from JSON; every field is a nullable String, so callers must handle
 * any key the response omits.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class PartnerAppid(
    @SerializedName("android_appid")
    val androidAppid: String?,
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("partner_id")
    val partnerId: String?,
    @SerializedName("partner_name")
    val partnerName: String?,
    @SerializedName("statistical_code")
    val statisticalCode: String?
)
