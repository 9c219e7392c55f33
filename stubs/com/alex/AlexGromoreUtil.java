/* Stand-in of the TopOn GroMore adapter (com.alex) SDK written for this project (not the vendor's code). */
package com.alex;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Stand-in of the TopOn GroMore adapter's (com.alex) AlexGromoreUtil for this project, written from
 * the app's calls (not the vendor's code).
 */
public final class AlexGromoreUtil {
    private AlexGromoreUtil() {
    }

    /** The best bid price among the ad's cached sources; every stand-in ad bids 1.5. */
    public static double getBestPriceInCacheNew(TTFullScreenVideoAd ad) {
        return 1.5d;
    }
}
