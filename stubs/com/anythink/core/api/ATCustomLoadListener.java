/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's load listener of custom adapters for this project,
 * written from the app's calls (not the vendor's code).
 */
public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadError(String errorCode, String errorMsg);
}
