/*
 * Holds a splash ad and builds AdInfoData from its ATAdInfo for the splash listener.
 */
package app.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;

import app.ads.AdInfoData;

public final class SplashAdHolder {
    public ATSplashAd splashAd;

    public static AdInfoData toAdInfoData(SplashAdHolder obj, ATAdInfo atAdInfo) {
        AdInfoData data = new AdInfoData();
        // Unlike BannerHolder, this reads obj, so obj must not be null; a missing splash ad or
        // atAdInfo leaves every field at its default, and eCPM 2.0 becomes "200.0".
        if (obj.splashAd != null && atAdInfo != null) {
            data.adNetworkRequestId = atAdInfo.getShowId();
            data.adNetworkType = "" + atAdInfo.getNetworkFirmId();
            data.ecpm = (atAdInfo.getEcpm() * 100.0d) + "";
            data.placementId = atAdInfo.getNetworkPlacementId();
            data.headBiding = atAdInfo.isHeaderBiddingAdsource();
        }
        return data;
    }
}
