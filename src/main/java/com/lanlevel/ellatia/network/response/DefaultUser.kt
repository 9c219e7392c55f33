/*
 * Gson model holding only the default user's avatar string.
 */
package com.lanlevel.ellatia.network.response

import com.google.gson.annotations.SerializedName

data class DefaultUser(
    @SerializedName("avatar") val avatar: String?
)
