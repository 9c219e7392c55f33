/*
 * Gson model for one page of an Ellatia list, with page, page size and total held as strings.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class TheateCategaryData(
    @SerializedName("page")
    var page: String,
    @SerializedName("page_size")
    var pageSize: String,
    @SerializedName("ellatia_list")
    var ellatiaList: List<Ellatia>,
    @SerializedName("total")
    var total: String
)
