package callback

import ads.AdCallbacks
import app.ads.AdInfoData

/**
 * Banner events under the names VideoDecAdManager implements: a closed banner schedules the next
 * one, an auto refresh counts as a play.
 */
interface BannerAdCallback : AdCallbacks.BannerAdCallback {
    /**
     * The two methods below get the failures: a failed first load goes to onAdFailed, a failed
     * auto refresh to onAdShowFailed.
     */
    fun onAdFailed(errorMsg: String)

    fun onAdShowFailed(errorMsg: String)

    fun onAdPlayed(ai: AdInfoData)

    fun onAdRefreshScheduled(ai: AdInfoData)

    override fun onLoadFailed(errorMsg: String) = onAdFailed(errorMsg)

    /**
     * A closed banner reports as a scheduled refresh, so the implementer queues the next banner
     * here.
     */
    override fun onAdClosed(ai: AdInfoData) = onAdRefreshScheduled(ai)

    override fun onAutoRefreshFailed(errorMsg: String) = onAdShowFailed(errorMsg)

    override fun onAutoRefreshed(ai: AdInfoData) = onAdPlayed(ai)
}
