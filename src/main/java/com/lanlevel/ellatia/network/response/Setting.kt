/*
 * Gson reads display limits (interval, maximum count, time windows and timeout); every field is
 * nullable, and the numeric-sounding ones are strings.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("show_interval")
    //展示间隔时间
    val showInterval: String?,
    @SerializedName("show_max_num")
    //最大展示次数
    val showMaxNum: String?,
    @SerializedName("show_time_setting")
    //展示时间段设置
    val showTimeSetting: List<ShowTimeSetting?>?,
    @SerializedName("timeout")
    //超时时间
    val timeout: String?
)
