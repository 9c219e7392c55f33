/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATNativeEventListener for this project, written from the
 * app's implementation (not the vendor's code).
 */
public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
