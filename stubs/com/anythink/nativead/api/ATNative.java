/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;

import java.util.Map;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATNative for this project, written from the app's calls
 * (not the vendor's code). makeAdRequest reports onNativeAdLoaded once a NativeAd is ready (or
 * onNativeAdLoadFail while ATSDK.failNextLoads is set), posted on the main Looper. getNativeAd
 * returns the loaded ad (null before a load succeeds); checkAdStatus says whether there is one.
 */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Accepted and not used: the placeholder takes the size of its container. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        final boolean fail = ATSDK.failNextLoads;
        ATSDK.post(() -> {
            if (fail) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(ATSDK.loadError());
                }
                return;
            }
            nativeAd = new NativeAd(new ATAdInfo(placementId));
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(nativeAd != null);
    }
}
