/*
 * AbstractChannel variant that reports itself as both a conflated and a buffered channel. It
 * passes the undelivered-element callback straight through.
 */
package app.channel

internal class UnlimitedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    override val isConflatedBuffer: Boolean get() = true
    override val isBufferedChannel: Boolean get() = true
}
