/*
 * Banner ad event contract of seven abstract methods with no default bodies, so each implementer
 * must handle every event.
 */
package callback

import app.ads.AdInfoData

/** Banner ad events, as BannerAdListener reports them. */
interface BannerCallback {
    fun onAdLoaded(ai: AdInfoData)

    fun onLoadFailed(errorMsg: String)

    fun onAdClicked(ai: AdInfoData)

    fun onAdShown(ai: AdInfoData)

    fun onAdClosed(ai: AdInfoData)

    fun onAutoRefreshFailed(errorMsg: String)

    fun onAutoRefreshed(ai: AdInfoData)
}
