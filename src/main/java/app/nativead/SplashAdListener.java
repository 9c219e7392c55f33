/*
 * Drives a splash ad after its load: it reports the load to a SplashCallback, then shows the ad
 * itself in the given container on the given activity, and relays show, click, failure and dismiss
 * events.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import callback.SplashCallback;

public final class SplashAdListener implements ATSplashExListener {

    public final SplashCallback callback;

    public final Activity activity;

    /**
     * The constructor receives a RelativeLayout; it is kept only as the ViewGroup the ad is shown
     * into.
     */
    public final ViewGroup container;

    public final SplashAdHolder holder;

    public SplashAdListener(SplashAdHolder splashAdHolder, SplashCallback splashCallback, Activity activity, RelativeLayout container) {
        this.holder = splashAdHolder;
        this.callback = splashCallback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        if (this.callback != null) {
            // The callback hears of the load before the show is attempted, with AdInfoData
            // defaults since no ATAdInfo is supplied.
            this.callback.onAdLoaded(SplashAdHolder.toAdInfoData(this.holder, null));
        }
        // Shown only when isTimeout is false and the ad is ready; when it is true, the load is
        // reported but nothing is displayed here.
        if (!isTimeout && this.holder.splashAd != null && this.holder.splashAd.isAdReady()) {
            this.holder.splashAd.show(this.activity, this.container);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        if (this.callback != null) {
            // A timeout is reported as a load failure with the fixed text "Timeout".
            this.callback.onLoadFailed("Timeout");
        }
    }

    @Override
    public final void onNoAdError(AdError adError) {
        if (this.callback != null) {
            // The whole AdError string is forwarded, not just its code or description.
            this.callback.onLoadFailed(adError.toString());
        }
    }

    @Override
    public final void onAdShow(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAdShown(SplashAdHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }

    @Override
    public final void onAdClick(ATAdInfo atAdInfo) {
        if (this.callback != null) {
            this.callback.onAdClicked(SplashAdHolder.toAdInfoData(this.holder, atAdInfo));
        }
    }

    @Override
    public final void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        // The extra info must be non-null because it is read here; the dismiss type is not
        // forwarded and the callback gets onAdClose with no ad info.
        aTSplashAdExtraInfo.getDismissType();
        if (this.callback != null) {
            this.callback.onAdClose();
        }
    }

    /**
     * Deeplink results and download confirmations are accepted and ignored.
     */
    @Override
    public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }
}
