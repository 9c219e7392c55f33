/*
 * Turns a close-button click on a native ad view into onAdClose on the owning wrapper's listener;
 * with no listener set, nothing happens.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

class NativeAdDislikeListener(private val owner: NativeAdWrapper) : ATNativeDislikeListener() {

    override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, entity: ATAdInfo) {
        owner.listener?.run {
            entity.toString()
            this.onAdClose()
        }
    }

}
