/*
 * Gson model whose episode list may be absent or hold null entries.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class UnlockData(
    @SerializedName("episode_list")
    val episodeList: List<Episode?>?
)
