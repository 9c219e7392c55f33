/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATSplashAd for this project, written from the app's calls
 * (not the vendor's code). loadAd reports onAdLoaded(false) (or onNoAdError while
 * ATSDK.failNextLoads is set); show puts a placeholder "广告" box into the container, reports
 * onAdShow, and after ATSDK.SHOW_MILLIS removes it and reports onAdDismiss. A click on the box
 * reports onAdClick. All callbacks are posted on the main Looper.
 */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private boolean loaded;
    private boolean shown;

    /** fetchAdTimeout and defaultAdSourceConfig are accepted and not used. */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = ATSDK.failNextLoads;
        ATSDK.post(() -> {
            if (fail) {
                if (listener != null) {
                    listener.onNoAdError(ATSDK.loadError());
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    /** True after a successful load until the ad is shown. */
    public boolean isAdReady() {
        return loaded && !shown;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!isAdReady() || container == null) {
            return;
        }
        shown = true;
        final ATAdInfo info = new ATAdInfo(placementId);
        final View ad = ATSDK.placeholder(activity, Color.rgb(0x33, 0x66, 0x99), () -> {
            if (listener != null) {
                listener.onAdClick(info);
            }
        }, null);
        container.addView(ad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
        });
        ATSDK.postDelayed(() -> {
            ATSDK.removeFromParent(ad);
            if (listener != null) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER));
            }
        }, ATSDK.SHOW_MILLIS);
    }
}
