package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Page, page size and total arrive as strings, so callers must parse them before doing arithmetic.
 */
data class HomeData(
    @c_2("page")
    var page: String,
    @c_2("page_size")
    var pageSize: String,
    @c_2("ellatia_list")
    var ellatiaList: List<EllatiaBto>,
    @c_2("total")
    var total: String
)
