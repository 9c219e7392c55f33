/*
 * Holds a banner view and converts the SDK's per-impression ATAdInfo into the app's AdInfoData.
 */
package app.nativead;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;

import app.ads.AdInfoData;

public final class BannerHolder {
    public ATBannerView bannerView;

    public static AdInfoData toAdInfoData(BannerHolder obj, ATAdInfo atAdInfo) {
        AdInfoData data = new AdInfoData();
        if (atAdInfo != null) {
            data.adNetworkRequestId = atAdInfo.getShowId();
            data.adNetworkType = "" + atAdInfo.getNetworkFirmId();
            // eCPM is scaled by 100 and turned into text, so an eCPM of 1.5 becomes "150.0"; with
            // a null atAdInfo every field keeps its AdInfoData default.
            data.ecpm = (atAdInfo.getEcpm() * 100.0d) + "";
            data.placementId = atAdInfo.getNetworkPlacementId();
            data.headBiding = atAdInfo.isHeaderBiddingAdsource();
        }
        return data;
    }
}
