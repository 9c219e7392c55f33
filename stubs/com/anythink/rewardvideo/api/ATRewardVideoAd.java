/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATRewardVideoAd for this project, written from the app's
 * calls (not the vendor's code). load reports onRewardedVideoAdLoaded (or onRewardedVideoAdFailed
 * while ATSDK.failNextLoads is set); show covers the activity's content with a placeholder "广告"
 * box and reports onRewardedVideoAdPlayStart, then after ATSDK.SHOW_MILLIS onReward,
 * onRewardedVideoAdPlayEnd, removes the box and reports onRewardedVideoAdClosed. A click on the box
 * reports onRewardedVideoAdPlayClicked. Callbacks are posted on the main Looper.
 * The app itself only calls isAdReady, show and entryAdScenario; the constructor, setAdListener and
 * load are here so that an ad can be made ready at all.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loaded;
    private boolean showing;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = ATSDK.failNextLoads;
        ATSDK.post(() -> {
            if (fail) {
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(ATSDK.loadError());
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return loaded && !showing;
    }

    public void show(Activity activity) {
        if (!isAdReady() || activity == null) {
            return;
        }
        loaded = false;
        showing = true;
        final ATAdInfo info = new ATAdInfo(placementId);
        final View ad = ATSDK.showFullScreen(activity, Color.rgb(0x33, 0x99, 0x66), () -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayClicked(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
            }
        });
        ATSDK.postDelayed(() -> {
            if (listener != null) {
                listener.onReward(info);
                listener.onRewardedVideoAdPlayEnd(info);
            }
            ATSDK.removeFromParent(ad);
            showing = false;
            if (listener != null) {
                listener.onRewardedVideoAdClosed(info);
            }
        }, ATSDK.SHOW_MILLIS);
    }

    /** Records nothing: scenario statistics are not kept. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }
}
