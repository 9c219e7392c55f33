/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in of the TopOn (AnyThink) SDK's NativeAd for this project, written from the app's calls
 * (not the vendor's code). It is an express ad: renderAdContainer(view, null) puts a placeholder
 * "广告" box with a "×" into the view; a click on the box reports onAdClicked and a click on "×"
 * reports the dislike listener's onAdCloseButtonClick. When a self-render view is passed instead,
 * clicks on it report onAdClicked. prepare reports onAdImpressed, posted on the main Looper.
 * After destory nothing more is reported.
 */
public class NativeAd {
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material = new ATNativeMaterial();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Always true here, unlike the SDK, where this reports whether the loaded ad is
     * template-rendered.
     */
    public boolean isNativeExpress() {
        return true;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(final ATNativeAdView view, View selfRenderView) {
        Runnable click = () -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, adInfo);
            }
        };
        if (selfRenderView != null) {
            selfRenderView.setOnClickListener(v -> click.run());
            return;
        }
        view.removeAllViews();
        view.addView(ATSDK.placeholder(view.getContext(), Color.rgb(0x99, 0x66, 0x33), click, () -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, adInfo);
            }
        }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        ATSDK.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, adInfo);
            }
        });
    }

    /** Spelled as the app calls it. Drops the listeners. */
    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
