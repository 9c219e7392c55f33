package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * ellatia is declared non-null, yet a payload lacking "ellatia" can still leave it null at
 * runtime.
 */
data class Block(

    @SerializedName("block_name")
    var blockName: String?,

    @SerializedName("block_position_id")
    var blockPositionId: Int?,

    @SerializedName("block_policy_id")
    var blockPolicyId: Int?,

    @SerializedName("block_sort")
    var blockSort: Int?,

    @SerializedName("block_style")
    var blockStyle: Int?,

    @SerializedName("block_type")
    var blockType: Int?,

    @SerializedName("ellatia")
    var ellatia: Ellatia,

    @SerializedName("ellatia_list")
    var ellatiaList: List<Ellatia>?
)
