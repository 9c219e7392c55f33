/*
 * Gson model of a category plan: its plan_id and the tab_list of Category entries.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class CategoryListData(

    @SerializedName("plan_id")
    var planId: Int,

    @SerializedName("tab_list")
    var categoryList: List<Category>
)
