package app.nativead;

import com.anythink.nativead.api.ATNative;

public final class NativeAdHolder {
    /**
     * NativeAdListener uses this without a null check when the ad loads.
     */
    public ATNative nativeAd;

    public NativeAdHolder() {
    }

    /** The ad, under the name VideoDecAdManager sets. */
    public ATNative getAtNative() {
        return nativeAd;
    }

    public void setAtNative(ATNative atNative) {
        this.nativeAd = atNative;
    }
}
