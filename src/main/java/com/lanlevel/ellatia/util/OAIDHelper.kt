package com.lanlevel.ellatia.util

/**
 * Asks the device's OAID service for its advertising id and reports it to the listener. This host
 * has no OAID service, so it reports none, as on a device without one.
 */
class OAIDHelper(private val listener: IdsListener) {
    fun interface IdsListener {
        fun onIdsAvailable(oaid: String?)
    }

    /**
     * The listener runs on the caller's thread before this returns, and always gets null.
     */
    fun getDeviceIds() = listener.onIdsAvailable(null)
}
