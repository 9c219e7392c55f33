package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * ellatia is declared non-null, yet a payload lacking "ellatia" can still leave it null at
 * runtime.
 */
data class Block(

    @c_2("block_name")
    var blockName: String?,

    @c_2("block_position_id")
    var blockPositionId: Int?,

    @c_2("block_policy_id")
    var blockPolicyId: Int?,

    @c_2("block_sort")
    var blockSort: Int?,

    @c_2("block_style")
    var blockStyle: Int?,

    @c_2("block_type")
    var blockType: Int?,

    @c_2("ellatia")
    var ellatia: Ellatia,

    @c_2("ellatia_list")
    var ellatiaList: List<Ellatia>?
)
