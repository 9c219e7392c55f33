package ads

import callback.BannerCallback
import callback.NativeCallback

/** The callback types the ad listeners take (callback.BannerAdCallback and callback.NativeAdCallback). */
object AdCallbacks {
    /**
     * Adds nothing to BannerCallback, so the BannerCallback contract applies unchanged.
     */
    interface BannerAdCallback : BannerCallback

    /**
     * Adds nothing to NativeCallback, so the NativeCallback contract applies unchanged.
     */
    interface NativeAdCallback : NativeCallback
}
