/*
 * Relays rewarded-video SDK events to the app callback stored on the owning holder, building
 * AdInfoData from each ATAdInfo through RewardVideoAdHolder.toAdInfoData.
 */
package app.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

public final class RewardVideoAdListener implements ATRewardVideoListener {
    /**
     * The callback is read from owner on every event rather than captured here, so a listener
     * assigned or replaced on the holder later still receives events, and a null one silences
     * them.
     */
    public final RewardVideoAdHolder owner;

    public RewardVideoAdListener(RewardVideoAdHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        if (this.owner.listener != null) {
            // A load fires two notifications in order, onAdReady then onAdLoaded, each guarded
            // separately; the second carries default AdInfoData because no ATAdInfo comes with a
            // load.
            this.owner.listener.onAdReady();
        }
        if (this.owner.listener != null) {
            this.owner.listener.onAdLoaded(RewardVideoAdHolder.toAdInfoData(this.owner, null));
        }
    }

    @Override
    public final void onRewardedVideoAdFailed(AdError adError) {
        if (this.owner.listener != null) {
            this.owner.listener.onAdFailed(adError.getCode() + adError.getDesc());
        }
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        if (this.owner.listener != null) {
            this.owner.listener.onPlayStart(RewardVideoAdHolder.toAdInfoData(this.owner, atAdInfo));
        }
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        if (this.owner.listener != null) {
            this.owner.listener.onPlayEnd(RewardVideoAdHolder.toAdInfoData(this.owner, atAdInfo));
        }
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        if (this.owner.listener != null) {
            // Play failures go to the same onAdFailed as load failures, with code and description
            // joined.
            this.owner.listener.onAdFailed(adError.getCode() + adError.getDesc());
        }
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        if (this.owner.listener != null) {
            this.owner.listener.onAdClosed(RewardVideoAdHolder.toAdInfoData(this.owner, atAdInfo));
        }
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        if (this.owner.listener != null) {
            this.owner.listener.onAdClicked(RewardVideoAdHolder.toAdInfoData(this.owner, atAdInfo));
        }
    }

    @Override
    public final void onReward(ATAdInfo atAdInfo) {
        if (this.owner.listener != null) {
            // Once the holder has been cleared, toAdInfoData returns defaults here, because it
            // needs the holder's ad as well as atAdInfo.
            this.owner.listener.onRewarded(RewardVideoAdHolder.toAdInfoData(this.owner, atAdInfo));
        }
    }
}
