package callback

import app.ads.AdInfoData

/** Interstitial ad events, as InterstitialAdListener reports them. */
interface InterstitialCallback {
    fun onAdLoaded(ai: AdInfoData)

    /**
     * Empty by default, so implementers may ignore a failed load.
     */
    fun onLoadFailed() {}

    fun onAdClicked(ai: AdInfoData)

    fun onAdShown(ai: AdInfoData)

    fun onAdEnd()

    fun onAdClose()
}
