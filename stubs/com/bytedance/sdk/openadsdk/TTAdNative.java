/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in of the Pangle (GroMore) SDK's TTAdNative for this project, written from the app's calls
 * (not the vendor's code). loadFullScreenVideoAd reports onFullScreenVideoAdLoad then
 * onFullScreenVideoCached(ad) (or onError(20001, ...) while TTAdSdk.failNextLoads is set), posted
 * on the main Looper.
 */
public class TTAdNative {
    TTAdNative() {
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        final boolean fail = TTAdSdk.failNextLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onError(20001, "no ad (stand-in: TTAdSdk.failNextLoads is set)");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
