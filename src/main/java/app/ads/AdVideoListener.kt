package app.ads

/** Events of a native ad shown in the unlock dialog (also imported as adcallback.AdVideoListener). */
interface AdVideoListener {
    fun onVideoStart()

    fun onVideoResume()

    fun onVideoPlay(info: AdInfoData?)

    fun onAdClose()

    fun onVideoClick(info: AdInfoData?)

    /**
     * Load failure and render have empty defaults. The five methods above have no body and must be
     * overridden.
     */
    fun onAdLoadFailed() {}

    fun onAdRendered() {}

    /** The ad was seen: reported as its play. */
    fun onAdImpression(info: AdInfoData?) = onVideoPlay(info)

    fun onAdClick(info: AdInfoData?) = onVideoClick(info)
}
