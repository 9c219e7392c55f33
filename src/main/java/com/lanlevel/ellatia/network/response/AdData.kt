/*
 * Gson model of one ad placement, mapping snake_case JSON keys onto camelCase properties through
 * @SerializedName.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is missing leaves its property null.
 */
data class AdData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("medium_id")
    val mediumId: String?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("partner_appid_list")
    val partnerAppidList: List<PartnerAppid?>?,
    @SerializedName("partner_unit_id")
    val partnerUnitId: String?,
    @SerializedName("setting")
    val setting: Setting?,
    @SerializedName("sort")
    val sort: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unit_id")
    val unitId: String?
)
