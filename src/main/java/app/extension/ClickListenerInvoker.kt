/*
 * Calls the listener with the given view each time the upstream flow emits, then passes each value
 * on unchanged.
 */
package app.extension

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun Flow<Unit>.invokeClickListener(view: View, listener: (View) -> Unit): Flow<Unit> = onEach {
    listener.invoke(view)
}
