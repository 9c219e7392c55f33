/*
 * Carries a result flag, a message and an optional payload; errMsg also becomes the Exception
 * message.
 */
package com.lanlevel.ellatia.network.listener

class ApiException(
    var result: Boolean,
    var errMsg: String?,
    val data: Any?) : Exception(errMsg)
