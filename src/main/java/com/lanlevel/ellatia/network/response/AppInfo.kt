/*
 * Update-check payload parsed by Gson: a download URL, the latest version string, and the
 * update_log text exposed as log.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("download_url")
    val downloadUrl: String?,
    @SerializedName("latest_ver")
    val latestVer: String?,
    @SerializedName("update_log")
    val log: String?,
)
