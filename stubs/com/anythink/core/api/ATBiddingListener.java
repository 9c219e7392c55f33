/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATBiddingListener for this project, written from the
 * app's calls (not the vendor's code): where a custom adapter reports its client-side bid.
 */
public interface ATBiddingListener {
    /** cachedAd: the ad the bid is for; the app passes null. */
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object cachedAd);
}
