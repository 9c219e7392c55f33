package com.lanlevel.ellatia.network.data

import com.google.gson.annotations.SerializedName as ApiField
import java.io.Serializable

/**
 * Base of the responses, with result defaulting to true and message to empty until the response
 * sets them.
 */
open class BaseInfo : Serializable {
    @ApiField(value = "result")
    var result = true
    @ApiField(value = "message")
    var message: String = ""
    override fun toString(): String {
        return "BaseInfo{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}'
    }
}
