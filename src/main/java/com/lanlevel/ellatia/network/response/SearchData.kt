/*
 * Gson fills one page of search results; page, page size and total arrive as strings, not numbers.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("page")
    var page: String,
    @SerializedName("page_size")
    var pageSize: String,
    @SerializedName("ellatia_list")
    var ellatiaList: List<Ellatia>,
    @SerializedName("total")
    var total: String
)
