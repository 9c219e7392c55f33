/*
 * Holds one page of the home list as mapped from JSON, with paging values kept as strings.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("page")
    var page: String,
    @SerializedName("page_size")
    var pageSize: String,
    @SerializedName("ellatia_list")
    var ellatiaList: List<EllatiaBto>,
    @SerializedName("total")
    var total: String
)
