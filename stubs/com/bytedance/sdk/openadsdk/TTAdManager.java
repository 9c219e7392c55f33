/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in of the Pangle (GroMore) SDK's TTAdManager for this project, written from the app's
 * calls (not the vendor's code).
 */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** This stand-in's own version. */
    public String getSDKVersion() {
        return "stand-in";
    }
}
