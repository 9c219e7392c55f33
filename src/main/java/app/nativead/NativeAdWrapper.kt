/*
 * Adapts an ad SDK NativeAd to the app's AdResponse: getters read text, image URLs and app info
 * from the ad's material and return null once destroyed. showAd attaches event and dislike
 * listeners that call back into this wrapper, then builds an ATNativeAdView in the given container
 * and renders either an express ad or the caller's creative views. Events reach whatever callback
 * setVideoCallback last stored.
 */
package app.nativead

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import app.ads.AdInfoData
import app.ads.AdResponse
import app.ads.AdVideoCallback
import app.ads.AdVideoListener

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd

class NativeAdWrapper(context: Context,private var nativeAd :NativeAd?) : AdResponse {

    private var context: Context? = context

    /**
     * Read by the SDK listeners when each event fires, so events go to whichever callback is set
     * at that moment; none are sent while it is null.
     */
    var listener: AdVideoListener? = null

    /**
     * Drops the context and ad, so later getters return null and isNativeExpress returns false.
     */
    override fun destroy() {
        context = null
        nativeAd?.destory()
        nativeAd = null
    }

    override fun getAppName(): String? {
        return nativeAd?.adMaterial?.adAppInfo?.appName
    }

    override fun getAuthorName(): String? {
        return nativeAd?.adMaterial?.adAppInfo?.publisher
    }

    override fun getDescription(): String? {
        return nativeAd?.adMaterial?.descriptionText
    }

    override fun getIconUrl(): String? {
        return nativeAd?.adMaterial?.iconImageUrl
    }

    override fun getImageList(): MutableList<String>? {
        return nativeAd?.adMaterial?.imageUrlList
    }

    override fun getImageUrl(): String? {
        return nativeAd?.adMaterial?.mainImageUrl
    }

    override fun getPermissionsUrl(): String? {
        return nativeAd?.adMaterial?.adAppInfo?.appPermissonUrl
    }

    override fun getPrivacyAgreement(): String? {
        return nativeAd?.adMaterial?.adAppInfo?.appPrivacyUrl
    }

    override fun getTitle(): String? {
        return nativeAd?.adMaterial?.title
    }

    override fun getVersionName(): String? {
        return nativeAd?.adMaterial?.adAppInfo?.appVersion
    }

    override fun isNativeExpress(): Boolean {
        return nativeAd?.isNativeExpress == true
    }

    /**
     * Used to obtain the creative orientation: 1 - landscape, 2 - portrait.
     * Falls back to the main image size when there is no media view or no video width.
     */
    override fun getOrientation(): Int? {
        val adMediaViewIsNull = nativeAd?.adMaterial?.adMediaView == null
        return if (adMediaViewIsNull){
            if (nativeAd?.adMaterial?.mainImageWidth!! > nativeAd?.adMaterial?.mainImageHeight!!) 1 else 2
        }else if (nativeAd?.adMaterial?.videoWidth == -1){
            if (nativeAd?.adMaterial?.mainImageWidth!! > nativeAd?.adMaterial?.mainImageHeight!!) 1 else 2
        }else{
            // E.g. a 1280x720 video gives 1, while 720x1280 or a square video gives 2, since equal
            // sides fall to portrait.
            if (nativeAd?.adMaterial?.videoWidth!! > nativeAd?.adMaterial?.videoHeight!!) 1 else 2
        }
    }

    override fun getMediaView(context: Context): View? {
        return nativeAd?.adMaterial?.adMediaView
    }

    /**
     * The callback becomes the listener that both SDK listeners call.
     */
    override fun setVideoCallback(callback: AdVideoCallback?) {
        listener = callback
    }

    override fun render() {

    }

    override fun showAd(adContainer: RelativeLayout, activity: Activity, creativeViews: View) {
        // An ad without networkFirmId is reported as a load failure, and nothing is added to the
        // container.
        if (nativeAd?.adInfo?.networkFirmId==null){
            listener?.onAdLoadFailed()
            return
        }
        // Both listeners hold this wrapper and read its listener only when the SDK calls them.
        nativeAd?.setNativeEventListener(NativeAdEventListener(this))
        nativeAd?.setDislikeCallbackListener(NativeAdDislikeListener(this))
        val prepareInfo = ATNativePrepareInfo()
        adContainer.removeAllViews()
        val nativeView = ATNativeAdView(context)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Express ads draw their own content, so no creative views are passed and onAdRendered
        // fires right after rendering; the other branch sends no render event here.
        if (nativeAd?.isNativeExpress == true){
            adContainer.addView(nativeView, lp)
            nativeAd?.renderAdContainer(nativeView, null)
            if (nativeAd!=null) {
                listener?.onAdRendered()
            }
        }else{
            // The caller's creative views go inside the SDK view before it joins the container.
            nativeView.addView(creativeViews)
            adContainer.addView(nativeView, lp)
            nativeAd?.renderAdContainer(nativeView, creativeViews)
        }
        nativeAd?.prepare(nativeView, prepareInfo)
    }

    /**
     * Copies SDK ad info into AdInfoData as strings and flags; null info yields a default
     * AdInfoData.
     */
    fun toInfoData(info: ATAdInfo?): AdInfoData {
        val adInfoData = AdInfoData()
        if (info != null) {
            adInfoData.run {
                networkFirmId = "${info.networkFirmId}"
                // The ecpm is multiplied by 100 before it is turned into a string.
                ecpm = "${info.ecpm *100}"
                showId = info.showId
                placementId = info.networkPlacementId
                headerBidding = info.isHeaderBiddingAdsource
            }
        }
        return adInfoData
    }

}
