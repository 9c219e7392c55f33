package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs a ellatia's details with its episode list from one response.
 */
data class PlayEpisodeData(
    @c_2("episode_list")
    val episodeList: List<Episode>,
    @c_2("ellatia_data")
    val ellatiaData: Ellatia
)
