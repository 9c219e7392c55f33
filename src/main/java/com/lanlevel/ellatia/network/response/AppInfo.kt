package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The JSON key "update_log" maps to log; renaming the property leaves the key unchanged.
 */
data class AppInfo(
    @c_2("download_url")
    val downloadUrl: String?,
    @c_2("latest_ver")
    val latestVer: String?,
    @c_2("update_log")
    val log: String?,
)
