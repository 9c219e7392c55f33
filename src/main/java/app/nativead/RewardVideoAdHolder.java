/*
 * Holds a rewarded-video ad with its activity, placement id and app callback;
 * RewardVideoAdListener reads the listener field on each event, so it can be set or swapped after
 * that listener is built.
 */
package app.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import callback.RewardVideoCallback;
import app.ads.AdInfoData;

public final class RewardVideoAdHolder {
    /**
     * activity
     */
    public Activity activity;

    /**
     * callback listener
     */
    public RewardVideoCallback listener;
    public String placementId;
    /**
     * rewardVideoAd
     */
    public ATRewardVideoAd rewardVideoAd;

    public RewardVideoAdHolder(Activity activity) {
        this.activity = activity;
    }

    public static AdInfoData toAdInfoData(RewardVideoAdHolder holder, ATAdInfo adInfo) {
        AdInfoData infoData = new AdInfoData();
        // Both the ad and adInfo must be present, so after clear() every result carries AdInfoData
        // defaults; holder itself must not be null.
        if (holder.rewardVideoAd != null && adInfo != null) {
            infoData.adNetworkRequestId = adInfo.getShowId();
            infoData.adNetworkType = adInfo.getNetworkFirmId() + "";
            infoData.ecpm = (adInfo.getEcpm() * 100.0d) + "";
            infoData.placementId = adInfo.getNetworkPlacementId();
            infoData.headBiding = adInfo.isHeaderBiddingAdsource();
        }
        return infoData;
    }

    /**
     * check ad is ready
     */
    public final boolean isReady() {
        if (rewardVideoAd != null) {
            return rewardVideoAd.isAdReady();
        }
        return false;
    }

    /**
     * ad show
     */
    public final void show(@NonNull Activity activity) {
        // The scenario is entered before the readiness check, so it is recorded even when nothing
        // is shown; rewardVideoAd must be non-null here, unlike in isReady.
        ATRewardVideoAd.entryAdScenario(placementId, null);
        if (this.rewardVideoAd.isAdReady()) {
            this.rewardVideoAd.show(activity);
        }
    }

    /**
     * ad clear
     */
    public final void clear() {
        // Only the ad and activity are dropped; listener and placementId stay set.
        this.rewardVideoAd = null;
        this.activity = null;
    }
}
