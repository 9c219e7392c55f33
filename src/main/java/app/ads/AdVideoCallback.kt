/*
 * Hides or reshows an optional image view on video ad events and reports plays and clicks to
 * analytics. Start and play hide the view, while resume and close show it again only when
 * keepHidden is false. Plays and clicks send the position given to the constructor, along with the
 * ad's fields as strings.
 */
package app.ads

import android.view.View
import android.widget.ImageView
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.station.AnalyticsManage
import app.ads.AdInfoData
import app.ads.AdVideoListener

class AdVideoCallback(adPosition: Int?) : AdVideoListener {
    override fun onVideoStart() {
        adView?.visibility = View.GONE
    }

    override fun onVideoResume() {
        if (!keepHidden)
            adView?.visibility = View.VISIBLE
    }

    /**
     * A null info throws at the !! before anything is reported.
     */
    override fun onVideoPlay(info: AdInfoData?) {
        adView?.visibility = View.GONE
        AnalyticsManage.adVideoPlay(
            MyApplication.ApplicationContextHolder.getAppContext(),
            info!!.requestId,
            adPosition,
            "4",
            "",
            info.adSource,
            info.adCodeId,
            "3",
            "3",
            "3",
            "${info.ecpm}",
            "${info.adType}",
            null
        )
    }

    override fun onAdClose() {
        if (!keepHidden)
            adView?.visibility = View.VISIBLE
    }

    /**
     * This sends the same report as onVideoPlay but without the request id, and a null info also
     * throws here.
     */
    override fun onVideoClick(info: AdInfoData?) {
        AnalyticsManage.adVideoClick(
            MyApplication.ApplicationContextHolder.getAppContext(),
            adPosition,
            "4",
            "",
            info!!.adSource,
            info.adCodeId,
            "3",
            "3",
            "3",
            "${info.ecpm}",
            "${info.adType}",
            null
        )
    }

    /**
     * This may be null and is forwarded to analytics unchanged.
     */
    val adPosition: Int? = adPosition
    val keepHidden = true
    val adView: ImageView? = null
}
