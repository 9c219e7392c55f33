package callback

import app.ads.AdResponse

/** Native ad results, as NativeAdListener reports them. */
interface NativeCallback {
    /**
     * Entries may be null, and errorMsg below may be null.
     */
    fun onAdsLoaded(eventList: ArrayList<AdResponse?>)

    fun onAdFailed(errorMsg: String?)
}
