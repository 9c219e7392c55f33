/*
 * Relays banner events from the ad SDK to the app's BannerCallback, turning each ATAdInfo into an
 * AdInfoData through BannerHolder.toAdInfoData; each relay is skipped when no callback was given.
 */
package app.nativead;

import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import ads.AdCallbacks;
import callback.BannerCallback;

public final class BannerAdListener implements ATBannerListener {

    public final BannerCallback callback;

    public final BannerHolder holder;

    public BannerAdListener(BannerHolder bannerHolder, AdCallbacks.BannerAdCallback bannerCallback) {
        this.holder = bannerHolder;
        this.callback = bannerCallback;
    }

    @Override
    public final void onBannerLoaded() {
        if (this.callback != null) {
            // A load carries no ATAdInfo, so the callback gets an AdInfoData left at its defaults.
            this.callback.onAdLoaded(BannerHolder.toAdInfoData(this.holder, null));
        }
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        if (this.callback != null) {
            // Code and description are joined with no separator, so code 3001 with description
            // "timeout" reaches the callback as "3001timeout".
            this.callback.onLoadFailed(adError.getCode() + adError.getDesc());
        }
    }

    @Override
    public final void onBannerClicked(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAdClicked(BannerHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }

    @Override
    public final void onBannerShow(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAdShown(BannerHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }

    @Override
    public final void onBannerClose(ATAdInfo atAdInfo) {
        // The banner view is detached from its parent before the callback runs, so the callback
        // sees it already gone; holder must be non-null here even when there is no callback.
        if (this.holder.bannerView != null && this.holder.bannerView.getParent() != null) {
            ((ViewGroup) this.holder.bannerView.getParent()).removeView(this.holder.bannerView);
        }
        if (this.callback != null) {
            this.callback.onAdClosed(BannerHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
        if (this.callback != null) {
            // Only the description is passed on for refresh failures, unlike onBannerFailed, which
            // puts the code in front.
            this.callback.onAutoRefreshFailed(adError.getDesc());
        }
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAutoRefreshed(BannerHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }
}
