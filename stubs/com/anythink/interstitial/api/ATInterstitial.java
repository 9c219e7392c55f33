/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATInterstitial for this project, written from the app's
 * calls (not the vendor's code). load reports onInterstitialAdLoaded (or onInterstitialAdLoadFail
 * while ATSDK.failNextLoads is set); show covers the activity's content with a placeholder "广告"
 * box, reports onInterstitialAdShow, and after ATSDK.SHOW_MILLIS removes it and reports
 * onInterstitialAdClose. A click on the box reports onInterstitialAdClicked. Callbacks are posted
 * on the main Looper. isAdReady is false while an ad is on screen, so a load started from
 * onInterstitialAdShow (as the app does) does not lead to a second show on top of the first.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loaded;
    private boolean showing;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = ATSDK.failNextLoads;
        ATSDK.post(() -> {
            if (fail) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(ATSDK.loadError());
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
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
        final View ad = ATSDK.showFullScreen(activity, Color.rgb(0x66, 0x33, 0x99), () -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
        });
        ATSDK.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
        });
        ATSDK.postDelayed(() -> {
            ATSDK.removeFromParent(ad);
            showing = false;
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        }, ATSDK.SHOW_MILLIS);
    }

    /** Records nothing: scenario statistics are not kept. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }
}
