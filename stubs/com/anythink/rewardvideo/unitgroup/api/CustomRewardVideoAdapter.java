/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;

import java.util.Map;

/**
 * Stand-in of the TopOn (AnyThink) SDK's CustomRewardVideoAdapter for this project, written from
 * the app's subclass (not the vendor's code). The listeners are public fields here so that a test
 * can set them before calling loadCustomNetworkAd, startBiddingRequest or show on a subclass.
 */
public abstract class CustomRewardVideoAdapter {
    public ATCustomLoadListener mLoadListener;
    public CustomRewardedVideoEventListener mImpressionListener;
    public ATBiddingListener mBiddingListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    /** Returns false: a plain adapter does not bid. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                       ATBiddingListener biddingListener) {
        return false;
    }

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    /** Spelled as the app overrides it. */
    public abstract void destory();

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    /** Tells mLoadListener, if set, that the load failed. */
    public void notifyATLoadFail(String errorCode, String errorMsg) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }

    /** Runs r on a new background thread. */
    public void runOnNetworkRequestThread(Runnable r) {
        new Thread(r, "network-request").start();
    }
}
