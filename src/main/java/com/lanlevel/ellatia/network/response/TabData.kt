/*
 * Gson fills a tab's blocks, the last block's items and the page size; any field may be null.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class TabData(
    @SerializedName("block_list")
    var blockList: List<Block>?,
    @SerializedName("last_block_ellatia_list")
    var lastBlockEllatiaList: List<Ellatia>?,
    @SerializedName("page_size")
    var pageSize: Int?
)
