/*
 * Gson wrapper around a single ad_data object.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * adData is nullable, so it is null when the key is absent.
 */
data class Datas(
    @SerializedName("ad_data") val adData: AdData?
)
