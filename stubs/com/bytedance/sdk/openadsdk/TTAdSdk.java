/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in of the Pangle (GroMore) SDK's TTAdSdk for this project, written from the app's calls
 * (not the vendor's code). No init is needed: getAdManager works at once.
 */
public final class TTAdSdk {

    /**
     * While true, TTAdNative.loadFullScreenVideoAd reports onError(20001, ...) instead of loading.
     * It stays set until a test clears it.
     */
    public static boolean failNextLoads;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
