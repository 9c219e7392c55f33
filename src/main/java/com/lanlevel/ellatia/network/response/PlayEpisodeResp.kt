package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data is nullable and the text comes from "msg"; check code before reading data.
 */
data class PlayEpisodeResp(
    @c_2("data")
    val `data`: PlayEpisodeData?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int
)
