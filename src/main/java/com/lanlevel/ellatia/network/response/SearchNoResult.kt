package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * 搜索页没有结果时，显示的图片以及文案
 */
data class SearchNoResult(
    @SerializedName("content_txt")
    val contentTxt: String?,
    @SerializedName("image")
    val image: String?
)
