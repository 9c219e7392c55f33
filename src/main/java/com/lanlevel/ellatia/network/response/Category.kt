/*
 * One category tab, an id and name pair parsed by Gson.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,
)
