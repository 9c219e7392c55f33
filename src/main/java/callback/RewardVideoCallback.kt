package callback

import app.ads.AdInfoData

/** Reward video events, as RewardVideoAdListener reports them. */
interface RewardVideoCallback {
    /** The ad has loaded and can be shown. */
    fun onAdReady()

    /**
     * These hooks default to no-ops; only readiness, failure and reward must be implemented.
     */
    fun onAdLoaded(ai: AdInfoData) {}

    /** Loading or playing failed. */
    fun onAdFailed(errorMsg: String)

    fun onPlayStart(ai: AdInfoData) {}

    fun onPlayEnd(ai: AdInfoData) {}

    fun onAdClosed(ai: AdInfoData) {}

    fun onAdClicked(ai: AdInfoData) {}

    /** The viewer earned the reward. */
    fun onRewarded(ai: AdInfoData)
}
