package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * code is a non-null Int, so a body without "code" yields its default rather than failing.
 */
data class AdResp(
    @c_2("data")
    val `data`: Datas?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int
)
