/*
 * Describes one loaded native ad: the text and image getters feed the view an ad filler builds,
 * getMediaView supplies the creative, setVideoCallback wires playback events, and render then
 * showAd put the ad into a container. Implementers supply only the abstract methods; the default
 * ones are second names that forward to them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * A loaded native ad (implemented by NativeAdWrapper; also imported as admodel.AdResponse and
 * nativead.AdResponse), with the names the unlock dialog and the ad fillers call.
 */
public interface AdResponse {
    void destroy();

    String getAppName();

    String getAuthorName();

    String getDescription();

    String getIconUrl();

    List<String> getImageList();

    String getImageUrl();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getTitle();

    String getVersionName();

    boolean isNativeExpress();

    /** 1 landscape, 2 portrait. */
    Integer getOrientation();

    View getMediaView(Context context);

    void setVideoCallback(AdVideoCallback callback);

    void render();

    void showAd(RelativeLayout adContainer, Activity activity, View creativeViews);

    default boolean isExpress() {
        return isNativeExpress();
    }

    /**
     * Returns getOrientation unchanged, null included.
     */
    default Integer imageMode() {
        return getOrientation();
    }

    default View mediaView(Context context) {
        return getMediaView(context);
    }

    default View createView(Context context) {
        return getMediaView(context);
    }

    /**
     * Keeps showAd's argument order: container, then activity, then creative views.
     */
    default void bindAdView(RelativeLayout adContainer, Activity activity, View creativeViews) {
        showAd(adContainer, activity, creativeViews);
    }
}
