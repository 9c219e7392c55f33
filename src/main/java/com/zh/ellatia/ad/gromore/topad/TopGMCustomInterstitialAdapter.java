/*
 * Adapts a full-screen video ad from the bundled ad SDK to the mediation layer's rewarded video
 * adapter contract. loadCustomNetworkAd reads the slot id from the server map, requests the ad and
 * stores it in fullScreenVideoAd once it loads or is cached; caching also reports a bid price to
 * any bidding listener on the network request thread. isAdReady, show and destory all act on that
 * stored ad, and show routes the ad's playback events to the impression listener before displaying
 * it. startBiddingRequest starts the same load.
 */
package com.zh.ellatia.ad.gromore.topad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alex.AlexGromoreInitManager;
import com.alex.AlexGromoreUtil;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.Map;

/**
 * Serves GroMore full-screen video ads through the AnyThink rewarded video adapter API.
 */
public class TopGMCustomInterstitialAdapter extends CustomRewardVideoAdapter {

    /**
     * Currency attached to the bid price reported after caching.
     */
    public ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB;
    public TTFullScreenVideoAd fullScreenVideoAd = null;
    /**
     * Stays empty until a load reads slot_id; getNetworkPlacementId returns it.
     */
    public String placementId = "";

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        String app_id = (String) map.get("app_id");
        placementId = (String) map.get("slot_id");
        // createAdNative takes an Activity, so any other context, or an empty slot id, fails at
        // once without sending a request.
        if (context instanceof Activity && !TextUtils.isEmpty(placementId)) {
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative((Activity) context);
            adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(placementId)
                    .setOrientation(1)
                    .setMediationAdSlot(
                            new MediationAdSlot.Builder()
                                    .setMuted(true)
                                    .setVolume(0.7f)
                                    .setBidNotify(true)
                                    .build()
                    )
                    .build(), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String s) {
                    // A load error is reported as a load failure and also as a play failure to any
                    // impression listener.
                    notifyATLoadFail(String.valueOf(code), "Gromore: " + s.toString());
                    if (mImpressionListener!=null){
                        mImpressionListener.onRewardedVideoAdPlayFailed(code + "", "Callback VideoError" + s);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // From here on isAdReady depends on the SDK's own ready check for this ad.
                    fullScreenVideoAd = ttFullScreenVideoAd;
                    if (mLoadListener != null) {
                        mLoadListener.onAdDataLoaded();
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // The cached callback sets the same field as the load callback, so the last ad
                    // delivered is the one shown.
                    fullScreenVideoAd = ttFullScreenVideoAd;

                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                    // The price lookup and bid report run on the network request thread; any
                    // throwable there is swallowed, so a failed lookup just sends no bidding
                    // result.
                    runOnNetworkRequestThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (mBiddingListener != null) {
                                            double price = AlexGromoreUtil.getBestPriceInCacheNew(fullScreenVideoAd);
                                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, System.currentTimeMillis() + "", null, currency), null);
                                        }
                                    } catch (Throwable e) {
                                    }
                                }
                            }
                    );


                }

                @Override
                public void onFullScreenVideoCached() {


                }
            });

        } else {
            notifyATLoadFail("", "Gromore: context is not an Activity or slot_id is empty");
        }

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener iBiddingListener) {
        // Returns true as soon as the load has started, even when the load fails right away.
        loadCustomNetworkAd(context, map, map1);
        return true;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return AlexGromoreInitManager.getInstance().getNetworkName();

    }

    @Override
    public void destory() {
        // Releases the ad through its mediation manager only when one was stored; the field is not
        // cleared afterwards.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();

    }

    @Override
    public boolean isAdReady() {
        // Ready needs both a stored ad and the SDK's own ready flag.
        return fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager().isReady();
    }

    @Override
    public void show(Activity activity) {
        if (fullScreenVideoAd != null) {
            // With no ad or an ad not ready, show returns without any failure callback.
            if (fullScreenVideoAd.getMediationManager().isReady()) {
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayStart();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Every close reports a reward before the close, whether or not the video
                        // played to the end, since the skip callback does nothing.
                        if (mImpressionListener != null) {
                            mImpressionListener.onReward();
                        }
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onRewardedVideoAdPlayEnd();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The interaction listener is set before the show call so the start event reaches
                // the impression listener.
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }

        }
    }
}
