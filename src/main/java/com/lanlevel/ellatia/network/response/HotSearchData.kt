package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * Hot search lists hold Ellatia entries, while the home list holds EllatiaBto entries.
 */
data class HotSearchData(
    @SerializedName("ellatia_list")
    var ellatiaList: List<Ellatia>
)
