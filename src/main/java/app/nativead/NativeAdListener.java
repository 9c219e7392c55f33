/*
 * Turns the native SDK's load result into the app's NativeCallback: when an ad is present and
 * ready it is wrapped in a NativeAdWrapper and delivered as a one-element list, otherwise a
 * failure message is sent.
 */
package app.nativead;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;

import ads.AdCallbacks;
import callback.NativeCallback;

public final class NativeAdListener implements ATNativeNetworkListener {

    public final NativeCallback callback;

    public final NativeAdHolder holder;

    public final Context context;

    public NativeAdListener(NativeAdHolder nativeAdHolder, AdCallbacks.NativeAdCallback nativeCallback, Context context) {
        this.holder = nativeAdHolder;
        this.callback = nativeCallback;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded() {
        // Reads the ad back from the holder's ATNative, so holder.nativeAd must be set before the
        // SDK reports a load.
        NativeAd nativeAd = this.holder.nativeAd.getNativeAd();
        if (nativeAd == null) {
            if (this.callback != null) {
                this.callback.onAdFailed("No ad response!");
            }
        } else if (!this.holder.nativeAd.checkAdStatus().isReady()) {
            if (this.callback != null) {
                this.callback.onAdFailed("No ad response!");
            }
        } else {
            ArrayList arrayList = new ArrayList();
            NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(this.context, nativeAd);
            arrayList.add(nativeAdWrapper);
            if (this.callback != null) {
                this.callback.onAdsLoaded(arrayList);
            }
        }
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {
        adError.getFullErrorInfo();
        if (this.callback != null) {
            // The failure text is the error code followed directly by the full error info.
            this.callback.onAdFailed(adError.getCode() + adError.getFullErrorInfo());
        }
    }
}
