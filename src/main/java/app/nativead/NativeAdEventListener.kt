/*
 * Relays impression and click events from the ad SDK to the owning wrapper's listener, each with
 * ad info converted by the wrapper's toInfoData.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

class NativeAdEventListener(private val owner: NativeAdWrapper) : ATNativeEventListener {
    override fun onAdImpressed(nativeAdView: ATNativeAdView?, info: ATAdInfo?) {
        owner.listener?.onAdImpression(owner.toInfoData(info))
    }

    override fun onAdClicked(nativeAdView: ATNativeAdView?, info: ATAdInfo?) {
        owner.listener?.onAdClick(owner.toInfoData(info))
    }

    /**
     * Video progress, start and end callbacks produce no listener event.
     */
    override fun onAdVideoProgress(nativeAdView: ATNativeAdView?, progress: Int) {

    }

    override fun onAdVideoEnd(nativeAdView: ATNativeAdView?) {}

    override fun onAdVideoStart(nativeAdView: ATNativeAdView?) {}

}
