package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Property categoryList reads from key "tab_list"; planId is a non-null Int alongside it.
 */
data class CategoryListData(

    @c_2("plan_id")
    var planId: Int,

    @c_2("tab_list")
    var categoryList: List<Category>
)
