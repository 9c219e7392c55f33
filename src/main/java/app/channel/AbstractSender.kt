/*
 * Abstract sender that also acts as a Waiter. Its take token is fixed to a2.a_2.t for every
 * subclass, and by default it has no handler for undelivered elements.
 */
package app.channel

import l5.e_2

internal abstract class AbstractSender<E> : e_2(), Waiter<E> {
    final override val takeToken: Any
        get() = a2.a_2.t

    abstract fun enqueue(node: Preconditions<*>)

    open fun onSendUndelivered(element: E): ((Throwable) -> Unit)? = null
}
