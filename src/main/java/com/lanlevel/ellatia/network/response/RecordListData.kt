package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, but a missing "ellatia_list" key still yields null through Gson reflection.
 */
data class RecordListData(
    @SerializedName("ellatia_list")
    var ellatiaList: List<Ellatia>
)
