package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * The nullable type allows a response whose "ellatia_data" is absent or null, so callers must
 * check it.
 */
data class EllatiaData(
    @SerializedName("ellatia_data")
    val ellatiaData: Ellatia?
)
