/*
 * Contract for a waiting party that can be resumed with Unit, exposing a token and a completion
 * step.
 */
package app.channel

import l5.m_2

internal interface Waiter<T> {
    fun tryResume(value: Unit): m_2
    val takeToken: Any
    fun completeResume()
}
