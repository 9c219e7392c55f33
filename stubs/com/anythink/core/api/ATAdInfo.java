/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATAdInfo for this project, written from the app's calls
 * (not the vendor's code). Every ad the stand-ins show carries one with fixed, plausible values:
 * network firm id 15, eCPM 1.5, not header bidding, and a show id unique to this object.
 */
public class ATAdInfo {
    private static final AtomicInteger SHOWS = new AtomicInteger();

    private final String showId;
    private final String networkPlacementId;

    /** networkPlacementId: the placement the ad was loaded for. */
    public ATAdInfo(String networkPlacementId) {
        this.showId = "standin_show_" + SHOWS.incrementAndGet();
        this.networkPlacementId = networkPlacementId;
    }

    public String getShowId() {
        return showId;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public double getEcpm() {
        return 1.5d;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public boolean isHeaderBiddingAdsource() {
        return false;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", networkFirmId=" + getNetworkFirmId() + ", ecpm=" + getEcpm()
                + ", networkPlacementId=" + networkPlacementId + "}";
    }
}
