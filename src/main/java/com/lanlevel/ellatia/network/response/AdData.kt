package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response missing any key still parses; callers must check before
 * use, including entries inside partnerAppidList.
 */
data class AdData(
    @c_2("id")
    val id: String?,
    @c_2("medium_id")
    val mediumId: String?,
    @c_2("os")
    val os: String?,
    @c_2("partner_appid_list")
    val partnerAppidList: List<PartnerAppid?>?,
    @c_2("partner_unit_id")
    val partnerUnitId: String?,
    @c_2("setting")
    val setting: Setting?,
    @c_2("sort")
    val sort: String?,
    @c_2("type")
    val type: String?,
    @c_2("unit_id")
    val unitId: String?
)
