/*
 * Receiving-side contract: cancel with an optional cause, or suspend until a ReceiveResult is
 * ready.
 */
package app.channel

import java.util.concurrent.CancellationException

interface ReceiveChannel<out E> {
    fun cancel(cause: CancellationException?)
    suspend fun receiveCatching(): ReceiveResult<E>
}
