/*
 * Turns clicks on the view into a cold flow. While the flow is collected, a click listener sends
 * into the producer scope, and the listener is removed when collection ends.
 */
package app.extension

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.extension.DialogClickListener as ClickSender

fun View.debounceClick(): Flow<Unit> = callbackFlow {
    setOnClickListener(ClickSender(this, 0))
    awaitClose { setOnClickListener(null) }
}
