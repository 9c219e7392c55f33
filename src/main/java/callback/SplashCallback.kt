/*
 * Splash ad events: implementers write the five abstract handlers, and three listener-style names
 * forward to them by default.
 */
package callback

import app.ads.AdInfoData

/** Splash ad events (SplashActivity implements them; SplashAdListener reports them). */
interface SplashCallback {
    fun onAdLoaded(oAdInfo: AdInfoData)

    fun onAdClick(oAdInfo: AdInfoData)

    fun onAdPlay(oAdInfo: AdInfoData)

    fun onAdClose()

    fun onAdLoadFailed(message: String?)

    /**
     * A null message passes through unchanged.
     */
    fun onLoadFailed(message: String?) = onAdLoadFailed(message)

    fun onAdShown(oAdInfo: AdInfoData) = onAdPlay(oAdInfo)

    fun onAdClicked(oAdInfo: AdInfoData) = onAdClick(oAdInfo)
}
