/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in of the TopOn (AnyThink) SDK's ATBannerView for this project, written from the app's
 * calls (not the vendor's code). loadAd fills this view with a placeholder "广告" box and reports
 * onBannerLoaded then onBannerShow (or onBannerFailed while ATSDK.failNextLoads is set), posted on
 * the main Looper. A click on the box reports onBannerClicked; a click on its "×" reports
 * onBannerClose. There is no auto refresh.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = ATSDK.failNextLoads;
        ATSDK.post(() -> {
            if (fail) {
                if (listener != null) {
                    listener.onBannerFailed(ATSDK.loadError());
                }
                return;
            }
            final ATAdInfo info = new ATAdInfo(placementId);
            removeAllViews();
            addView(ATSDK.placeholder(getContext(), Color.rgb(0x99, 0x33, 0x33), () -> {
                if (listener != null) {
                    listener.onBannerClicked(info);
                }
            }, () -> {
                if (listener != null) {
                    listener.onBannerClose(info);
                }
            }), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(info);
            }
        });
    }
}
