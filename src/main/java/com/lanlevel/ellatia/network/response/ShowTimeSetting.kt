/*
 * Gson maps item_list and partner_id; the list and its elements may be null.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class ShowTimeSetting(
    @SerializedName("item_list")
    val itemList: List<Item?>?,
    @SerializedName("partner_id")
    val partnerId: String?
)
