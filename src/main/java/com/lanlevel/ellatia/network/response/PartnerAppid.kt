package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so any partner entry may lack its id, mode or name.
 */
data class PartnerAppid(
    @c_2("android_appid")
    val androidAppid: String?,
    @c_2("mode")
    val mode: String?,
    @c_2("partner_id")
    val partnerId: String?,
    @c_2("partner_name")
    val partnerName: String?,
    @c_2("statistical_code")
    val statisticalCode: String?
)
