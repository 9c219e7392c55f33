/*
 * Minimal channel contract: register a close handler, send a value, close with an optional cause,
 * and query whether sending is closed.
 */
package app.channel

interface ChannelBase<in E> {
    fun invokeOnClose(handler: ResumeOnCancel)
    fun sendValue(value: Unit): Any
    fun closeWith(cause: Throwable?): Boolean
    val isClosedForSend: Boolean
}
