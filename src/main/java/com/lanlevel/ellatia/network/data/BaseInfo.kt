/*
 * Common Gson response fields. result defaults to true and message to empty, so a reply without
 * them reads as success with no message.
 */
package com.lanlevel.ellatia.network.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseInfo : Serializable {
    @SerializedName(value = "result")
    var result = true
    @SerializedName(value = "message")
    var message: String = ""
    override fun toString(): String {
        return "BaseInfo{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}'
    }
}
