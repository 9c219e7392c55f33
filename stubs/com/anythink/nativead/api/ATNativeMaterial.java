/* Stand-in of the TopOn (AnyThink) SDK written for this project (not the vendor's code). */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the TopOn (AnyThink) SDK's native ad material for this project, written from the
 * app's calls (not the vendor's code). The stand-in's ad is an image ad without video and is not a
 * download ad: fixed texts, empty image URLs, a 1280x720 main image, video size -1, no media view
 * and no app info.
 */
public class ATNativeMaterial {
    ATNativeMaterial() {
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescriptionText() {
        return "占位广告";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public List<String> getImageUrlList() {
        return new ArrayList<>();
    }

    public int getMainImageWidth() {
        return 1280;
    }

    public int getMainImageHeight() {
        return 720;
    }

    public int getVideoWidth() {
        return -1;
    }

    public int getVideoHeight() {
        return -1;
    }

    /** No video, so no media view. */
    public View getAdMediaView() {
        return null;
    }

    /** Not a download ad, so null. */
    public ATAdAppInfo getAdAppInfo() {
        return null;
    }
}
