/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in of the TopOn (AnyThink) SDK for this project, written from the app's calls (not the
 * vendor's code). The app never calls ATSDK itself; this class holds the one test switch of the
 * AnyThink stand-ins and the few helpers they share (main-Looper posting, the placeholder view).
 */
public final class ATSDK {

    /**
     * While true, every AnyThink stand-in load (ATSplashAd.loadAd, ATNative.makeAdRequest,
     * ATInterstitial.load, ATRewardVideoAd.load, ATBannerView.loadAd) reports its failure callback
     * with {@link #loadError()} instead of loading. It stays set until a test clears it.
     */
    public static boolean failNextLoads;

    /** How long a shown splash, interstitial or reward video stays up before it closes by itself. */
    public static final long SHOW_MILLIS = 3000L;

    private ATSDK() {
    }

    /** The error that failing loads report. */
    public static AdError loadError() {
        return new AdError("4001", "No fill (stand-in: ATSDK.failNextLoads is set)");
    }

    /** Runs r later on the main Looper. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs r on the main Looper after delayMillis. */
    public static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /**
     * The ad's look: a coloured box reading "广告". A click on it runs onClick; when onClose is not
     * null a small "×" in the top right corner runs onClose.
     */
    public static FrameLayout placeholder(Context context, int color, Runnable onClick, Runnable onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(color);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        box.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClick != null) {
            box.setOnClickListener(v -> onClick.run());
        }
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setPadding(16, 8, 16, 8);
            close.setOnClickListener(v -> onClose.run());
            box.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return box;
    }

    /** Adds a full-screen placeholder over the activity's content. */
    public static View showFullScreen(Activity activity, int color, Runnable onClick) {
        FrameLayout box = placeholder(activity, color, onClick, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(box, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return box;
    }

    /** Takes v out of its parent, if it has one. */
    public static void removeFromParent(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
