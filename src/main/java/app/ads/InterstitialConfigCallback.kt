/*
 * Stores the interstitial zone and key delivered through AdCallback on the owning
 * VideoDecAdManager, loading nothing.
 */
package app.ads

import app.callback.AdCallback

class InterstitialConfigCallback(
    private val owner: VideoDecAdManager,
) :
    AdCallback {
    override fun onKeysReceived(zone: String?, key: String?) {
        owner.interstitialAdId = zone
        owner.interstitialAdKey = key
    }
}
