/*
 * Keeps the activity, the interstitial ad object and its placement id together for the
 * interstitial listener, and maps ATAdInfo to AdInfoData the same way the banner and splash
 * holders do.
 */
package app.nativead;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity;

import app.ads.AdInfoData;

public final class InterstitialAdHolder {
    public Activity activity;
    public ATInterstitial interstitialAd;
    public String placementId = "";

    public InterstitialAdHolder(PlaylatVideoDecActivity videoDecActivity) {
        this.activity = videoDecActivity;
    }

    /** The ad, under the name VideoDecAdManager and InterstitialAdCallback use. */
    public ATInterstitial getInterstitial() {
        return interstitialAd;
    }

    public void setInterstitial(ATInterstitial interstitial) {
        this.interstitialAd = interstitial;
    }

    /**
     * The result depends only on atAdInfo: eCPM times 100 as text (0.25 gives "25.0"), the network
     * firm id as decimal text, and defaults throughout when atAdInfo is null.
     */
    public static AdInfoData toAdInfoData(InterstitialAdHolder obj, ATAdInfo atAdInfo) {
        AdInfoData data = new AdInfoData();
        if (atAdInfo != null) {
            data.adNetworkRequestId = atAdInfo.getShowId();
            data.adNetworkType = "" + atAdInfo.getNetworkFirmId();
            data.ecpm = (atAdInfo.getEcpm() * 100.0d) + "";
            data.placementId = atAdInfo.getNetworkPlacementId();
            data.headBiding = atAdInfo.isHeaderBiddingAdsource();
        }
        return data;
    }
}
