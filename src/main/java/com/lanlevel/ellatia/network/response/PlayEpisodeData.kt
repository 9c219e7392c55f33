package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * Pairs a ellatia's details with its episode list from one response.
 */
data class PlayEpisodeData(
    @SerializedName("episode_list")
    val episodeList: List<Episode>,
    @SerializedName("ellatia_data")
    val ellatiaData: Ellatia
)
