package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Hot search lists hold Ellatia entries, while the home list holds EllatiaBto entries.
 */
data class HotSearchData(
    @c_2("ellatia_list")
    var ellatiaList: List<Ellatia>
)
