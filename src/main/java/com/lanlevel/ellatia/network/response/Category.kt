package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * id and name are non-null in Kotlin, but a missing key is not rejected during parsing.
 */
data class Category(

    @c_2("id")
    var id: String,

    @c_2("name")
    var name: String,
)
