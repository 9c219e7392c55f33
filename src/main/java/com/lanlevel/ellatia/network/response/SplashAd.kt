package com.lanlevel.ellatia.network.response

import h3.SerializedName

/**
 * 开屏广告
 */
data class SplashAd(
    @SerializedName("enabled")
    val enabled: String?
)
