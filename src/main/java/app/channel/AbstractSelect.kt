/*
 * Declares the abstract hooks that a select-style subclass of e_2 must provide.
 */
package app.channel

import l5.e_2

internal abstract class AbstractSelect : e_2() {

    abstract fun selectWait(): Any?

    abstract fun onSelectStart()

    abstract fun completeSelect()

    abstract fun disposeSelect()
}
