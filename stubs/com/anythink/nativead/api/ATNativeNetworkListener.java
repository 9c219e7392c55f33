/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATNativeNetworkListener for this project, written from
 * the app's implementation (not the vendor's code).
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
