/*
 * Reports one interstitial request's lifecycle to AnalyticsManage and shows the ad once it has
 * loaded. VideoDecAdManager.loadInterstitialAd creates it with the request time and hands it to
 * the SDK listener. It calls reportInterstitialUnavailable itself when the SDK path is not taken.
 * Events read the zone and key from the owner when they fire, so keys stored later by
 * InterstitialConfigCallback show up in later events.
 */
package app.ads

import callback.InterstitialCallback
import com.anythink.interstitial.api.ATInterstitial
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.PrefsHolder
import app.ads.AdInfoData

class InterstitialAdCallback(
    private val owner: VideoDecAdManager,
    private val activity: PlaylatVideoDecActivity,
    private val ellatiaId: Int?,
    private val startTime: Long,
) :
    InterstitialCallback {
    override fun onAdClicked(ai: AdInfoData) {

        AnalyticsManage.adVideoClick(
            MyApplication.ApplicationContextHolder.getAppContext(), ellatiaId,
            "6",
            owner.interstitialAdId,
            ai.adId,
            ai.adPlacement,
            "4",
            "4",
            "3",
            "${ai.adFormat}",
            ai.duration.toString(), null
        )
    }


    override fun onAdShown(ai: AdInfoData) {
        AnalyticsManage.adVideoPlay(
            MyApplication.ApplicationContextHolder.getAppContext(), ai.adSource, ellatiaId,
            "6", owner.interstitialAdId, ai.adId,
            ai.adPlacement,
            "4", "4",
            "3",
            "${ai.adFormat}", ai.duration.toString(), null
        )
    }

    override fun onAdEnd() {
    }

    override fun onAdClose() {
    }

    override fun onAdLoaded(ai: AdInfoData) {
        // The holder is read back from the owner, so nothing is shown if owner.interstitial is
        // null when loading completes, and the show also waits on isAdReady.
        owner.interstitial?.let {
            ATInterstitial.entryAdScenario(it.placementId, null);
            if (it.interstitial.isAdReady) {
                it.interstitial.show(activity);
            }
        }

        // Elapsed time counts from the construction-time startTime: requested at 1000 ms and
        // loaded at 1800 ms reports "800".
        AnalyticsManage.adRequestSucceed(
            activity, ellatiaId,
            "6", owner.interstitialAdId, "", "",
            "4", "4",
            "3", "", "",
            (System.currentTimeMillis() - startTime).toString(), null
        )
    }

    /**
     * Sends a request-failure event with a fixed message and the elapsed time; the !! throws if
     * PrefsHolder.prefs is null.
     */
    fun reportInterstitialUnavailable() {
        val ctx = MyApplication.ApplicationContextHolder.getAppContext()
        val prefs = PrefsHolder.prefs!!
        AnalyticsManage.adRequestFail(
            ctx, ellatiaId,
            "6", owner.interstitialAdId,
            prefs.getString(
                "Interstitial_ad_id",
                "INTERSTITIAL_PLACEMENT_ID"
            ),
            owner.interstitialAdKey, "4",
            "4",
            "3",
            "SDK not initialized!",
            (System.currentTimeMillis() - startTime).toString(), null
        )
    }
}
