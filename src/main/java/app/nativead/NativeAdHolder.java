package app.nativead;

import com.anythink.nativead.api.ATNative;

public final class NativeAdHolder {
    /**
     * NativeAdListener uses this without a null check when the ad loads.
     */
    public ATNative nativeAd;

    public NativeAdHolder() {
    }
}
