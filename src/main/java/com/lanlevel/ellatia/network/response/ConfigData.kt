/*
 * Gson model for the configuration payload: each of its nine JSON sections, such as app_info,
 * splash_ad and bottom_ad, maps to its own model type or, for protocol_list, a list.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a section missing from the JSON comes through as null and each
 * one must be null-checked before use.
 */
data class ConfigData(
    @SerializedName("app_info") val appInfo: AppInfo?,
    @SerializedName("default_user") val defaultUser: DefaultUser?,
    @SerializedName("ellatia_episode") val ellatiaEpisode: EllatiaEpisode?,
    @SerializedName("ellatia_follow") val ellatiaFollow: EllatiaFollow?,
    @SerializedName("protocol_list") val protocolList: List<Protocol>?,
    @SerializedName("search_no_result") val searchNoResult: SearchNoResult?,
    @SerializedName("splash_ad") val splashAd: SplashAd?,
    @SerializedName("wx_info") val wxInfo: WxInfo?,
    @SerializedName("bottom_ad") val bottomAd: BottomAd?
)
