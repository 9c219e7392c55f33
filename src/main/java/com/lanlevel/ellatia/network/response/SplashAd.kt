package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * 开屏广告
 */
data class SplashAd(
    @SerializedName("enabled")
    val enabled: String?
)
