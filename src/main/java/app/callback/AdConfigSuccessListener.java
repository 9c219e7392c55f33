/*
 * Turns the reply to an ad configuration request for one ad slot type into stored preferences.
 * onSuccess reads the AdResp and saves the first partner's app id. It then reports the policy id
 * and partner id to the AdCallback, and writes the unit id and settings under keys chosen by the
 * adType string given at construction. A code of zero or below counts as success, while any other
 * code, a null response or missing ad data leads to no writes at all. Any throwable raised while
 * reading or parsing is caught and printed, so writes made before it stay in place.
 */
package app.callback;

import com.lanlevel.ellatia.network.listener.SuccessListener;
import com.lanlevel.ellatia.network.response.AdResp;
import com.lanlevel.ellatia.network.response.PartnerAppid;
import com.lanlevel.ellatia.util.AdSettings;
import com.lanlevel.ellatia.util.PrefsHolder;

import checks.NullChecks;

public final class AdConfigSuccessListener implements SuccessListener {

    /**
     * Receiver of the resolved ids, which may be null; a null value skips only the notification,
     * not the preference writes.
     */
    public final AdCallback adCallback;
    /**
     * Picks the preference keys in onSuccess: "1" to "4" each have a branch, and any other value
     * stores only the app id and notifies the callback.
     */
    public final String adType;

    public AdConfigSuccessListener(AdCallback adCallback,String adType) {
        this.adCallback = adCallback;
        this.adType = adType;
    }


    @Override
    public void onSuccess(Object obj) {
        NullChecks.checkNotNullParameter(adType, "$type");
        AdResp adResp = (AdResp) obj;
        if (adResp != null) {
            try {
                if (adResp.getCode() <= 0 && adResp.getData() != null && adResp.getData().getAdData() != null) {
                    if (adResp.getData().getAdData().getPartnerAppidList() != null && !adResp.getData().getAdData().getPartnerAppidList().isEmpty()) {
                        PartnerAppid partnerAppid = adResp.getData().getAdData().getPartnerAppidList().get(0);
                        // Only the first PartnerAppid is used, and String.valueOf turns a null
                        // entry or null app id into the text "null", which is stored like any
                        // other value.
                        PrefsHolder.put("ad_app_id", String.valueOf(partnerAppid != null ? partnerAppid.getAndroidAppid() : null));
                    }
                    String adId = adResp.getData().getAdData().getId();
                    // partnerId stays empty when the partner list is null or empty, but becomes
                    // "null" when the list has a first slot that yields no value, and the callback
                    // and the splash branch both see that text.
                    String partnerId = "";
                    if (adResp.getData().getAdData().getPartnerAppidList() != null && !adResp.getData().getAdData().getPartnerAppidList().isEmpty()) {
                        PartnerAppid partnerAppid = adResp.getData().getAdData().getPartnerAppidList().get(0);
                        partnerId = String.valueOf(partnerAppid != null ? partnerAppid.getPartnerId() : null);
                    }
                    if (adCallback != null) {
                        // The callback runs before the type-specific writes, so it has already
                        // fired when a later parse in the switch fails.
                        adCallback.onAdResolved(adId, partnerId);
                    }
                    switch (adType) {
                        case "1":// 开屏广告
                            PrefsHolder.put("spash_ad_id", String.valueOf(adResp.getData().getAdData().getPartnerUnitId()));
                            PrefsHolder.put("spash_ad_TIME", String.valueOf(adResp.getData().getAdData().getSetting() == null ? null : adResp.getData().getAdData().getSetting().getTimeout()));
                            // The policy id key is written only when the response carries an id;
                            // otherwise it is left as it was.
                            if (adId != null) {
                                PrefsHolder.put("spash_ad_policy_id", adId);
                            }
                            PrefsHolder.put("spash_ad_partner_id", partnerId);
                            // The show interval is read as whole seconds and converted to
                            // milliseconds, e.g. "30" becomes 30000, while "0" leaves
                            // AdSettings.showIntervalMs unchanged; a non-numeric value throws
                            // NumberFormatException, which the catch below absorbs.
                            if ((adResp.getData().getAdData().getSetting() == null ? null : adResp.getData().getAdData().getSetting().getShowInterval()) != null && Integer.parseInt(adResp.getData().getAdData().getSetting() == null ? null : adResp.getData().getAdData().getSetting().getShowInterval()) != 0) {
                                AdSettings.showIntervalMs = Integer.parseInt(adResp.getData().getAdData().getSetting().getShowInterval()) * 1000;
                            }
                            break;
                        case "2":// 激励视频
                            PrefsHolder.put("reward_video_id", String.valueOf(adResp.getData().getAdData().getPartnerUnitId()));
                            break;
                        case "3":// 插屏广告
                            PrefsHolder.put("Interstitial_ad_id", String.valueOf(adResp.getData().getAdData().getPartnerUnitId()));
                            break;
                        case "4":// banner广告
                            PrefsHolder.put("bottom_banner", String.valueOf(adResp.getData().getAdData().getPartnerUnitId()));
                            // Only the first item of the first show-time setting is read, with
                            // each level checked for null or emptiness before the next is touched.
                            if ((adResp.getData().getAdData().getSetting() == null ? null : adResp.getData().getAdData().getSetting().getShowTimeSetting()) != null && !adResp.getData().getAdData().getSetting().getShowTimeSetting().isEmpty() && adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0) != null && (adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0) == null ? null : adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0).getItemList()) != null && adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0).getItemList().size() > 0 && adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0).getItemList().get(0) != null && adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0).getItemList().get(0).getShowTime() != null) {
                                // The show time text is parsed to an int before storing, e.g. "15"
                                // is stored as 15 under bottom_banner_time.
                                PrefsHolder.putInt(Integer.parseInt(adResp.getData().getAdData().getSetting().getShowTimeSetting().get(0).getItemList().get(0).getShowTime()), "bottom_banner_time", false);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable keeps a malformed response from leaving the network callback;
                // the trace is printed and the message is passed to NullChecks.
                e.printStackTrace();
                NullChecks.checkNotNull(">>>>异常=" + e.getMessage());
            }
        }

    }
}
