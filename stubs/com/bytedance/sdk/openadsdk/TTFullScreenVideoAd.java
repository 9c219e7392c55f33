/* Stand-in of the Pangle (GroMore) SDK written for this project (not the vendor's code). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * Stand-in of the Pangle (GroMore) SDK's TTFullScreenVideoAd for this project, written from the
 * app's calls (not the vendor's code). showFullScreenVideoAd covers the activity's content with a
 * placeholder "广告" view and reports onAdShow, then after SHOW_MILLIS onVideoComplete, removes the
 * view and reports onAdClose; a click on the view reports onAdVideoBarClick. Callbacks are posted
 * on the main Looper. The ad is ready from load until it is shown or destroyed.
 */
public class TTFullScreenVideoAd {
    /** How long a shown ad stays up before it closes by itself. */
    public static final long SHOW_MILLIS = 3000L;

    private boolean ready = true;
    private FullScreenVideoAdInteractionListener listener;

    private final MediationFullScreenManager mediationManager = new MediationFullScreenManager() {
        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void destroy() {
            ready = false;
        }
    };

    TTFullScreenVideoAd() {
    }

    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        final TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(0x33, 0x33, 0x99));
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        main.postDelayed(() -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
            if (ad.getParent() instanceof ViewGroup) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            if (listener != null) {
                listener.onAdClose();
            }
        }, SHOW_MILLIS);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
