/*
 * Passes a value only if more than thresholdMillis have gone by since the last value it passed.
 */
package app.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<Any?>.throttleFirst(thresholdMillis: Long): Flow<Any?> = flow {
    var lastTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastTime
        // The check is strictly greater, and the window restarts only on emit. With 500 ms, values
        // at t, t+300 and t+600 emit at t and t+600.
        if (elapsedTime > thresholdMillis) {
            lastTime = currentTime
            emit(upstream)
        }
    }
}
