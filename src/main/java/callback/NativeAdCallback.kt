package callback

import ads.AdCallbacks
import app.ads.AdResponse

/** Native ad results under the name VideoDecAdManager implements. */
interface NativeAdCallback : AdCallbacks.NativeAdCallback {
    fun onAdLoaded(eventList: ArrayList<AdResponse?>)

    /**
     * Forwards the listener's name to onAdLoaded; list entries may be null.
     */
    override fun onAdsLoaded(eventList: ArrayList<AdResponse?>) = onAdLoaded(eventList)
}
