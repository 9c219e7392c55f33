/*
 * Coroutine-backed send channel that closes its underlying channel when the coroutine ends. A
 * normal result closes the channel with no cause, and a cancellation closes it with that cause.
 */
package app.channel

import com.lanlevel.ellatia.util.AdSettings
import kotlin.coroutines.CoroutineContext

internal class ChannelImpl<E>(
    context: CoroutineContext,
    channel: AbstractChannel<E>,
) : ChannelCoroutineBase<E>(context, channel), SendChannel<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun handleCancel(
        cause: Throwable?,
        byClose: Boolean,
    ) {
        // If closeWith returns false and the cancel did not come from a close, the cause goes to
        // AdSettings.reportError so it is not lost.
        if (!channel.closeWith(cause) && !byClose) {
            AdSettings.reportError(context, cause)
        }
    }

    override fun handleResult(result: Any?) {
        result as Unit
        channel.closeWith(null)
    }
}
