/*
 * Forwards interstitial SDK events to an InterstitialCallback, and starts loading again as soon as
 * an ad is shown so the same ATInterstitial can have a fresh ad for the next show.
 */
package app.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.ads.InterstitialAdCallback;
import callback.InterstitialCallback;

public final class InterstitialAdListener implements ATInterstitialListener {

    public final InterstitialCallback callback;

    public final InterstitialAdHolder holder;

    public InterstitialAdListener(InterstitialAdHolder interstitialAdHolder, InterstitialAdCallback interstitialCallback) {
        this.holder = interstitialAdHolder;
        this.callback = interstitialCallback;
    }

    @Override
    public final void onInterstitialAdLoaded() {
        if (this.callback != null) {
            this.callback.onAdLoaded(InterstitialAdHolder.toAdInfoData(this.holder, null));
        }
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        if (this.callback != null) {
            adError.toString();
            // The callback learns only that loading failed; no code or message from adError is
            // passed to it.
            this.callback.onLoadFailed();
        }
        adError.getFullErrorInfo();
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAdClicked(InterstitialAdHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAdShown(InterstitialAdHolder.toAdInfoData(this.holder, atAdInfo));
        }
        // Runs even when there is no callback, and requires holder.interstitialAd to be non-null,
        // as it is dereferenced without a check.
        this.holder.interstitialAd.load();
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            // Close is reported with no ad info, unlike show and click.
            this.callback.onAdClose();
        }
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        if (this.callback != null) {
            adError.toString();
            // Playback errors are reported through onLoadFailed, so the callback cannot tell them
            // apart from load failures.
            this.callback.onLoadFailed();
        }
    }
}
