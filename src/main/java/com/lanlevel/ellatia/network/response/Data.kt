/*
 * Gson model for one page of Ellatia items, with page and page_size kept as strings.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

/**
 * The position_id key is stored in the property named resourceId, next to policyId.
 */
data class Data(
    @SerializedName("page") var page: String,
    @SerializedName("page_size") var pageSize: String,
    @SerializedName("ellatia_list") var ellatiaList: List<Ellatia>,
    @SerializedName("policy_id") var policyId: Int,
    @SerializedName("position_id") var resourceId: Int
)
