/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATNativeDislikeListener for this project, written from the
 * app's subclass (not the vendor's code): told when the ad's close button is clicked.
 */
public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
