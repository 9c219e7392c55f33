/*
 * Receives the banner zone and key through AdCallback, stores them on the owning
 * VideoDecAdManager, and only then starts the banner load with the container and background it was
 * built with.
 */
package app.ads

import android.widget.ImageView
import android.widget.RelativeLayout
import com.lanlevel.ellatia.module.dec.activity.PlaylatVideoDecActivity
import app.callback.AdCallback

class BannerConfigCallback(
    private val owner: VideoDecAdManager,
    private val context: PlaylatVideoDecActivity,
    private val ellatiaId: Int?,
    private val container: RelativeLayout,
    private val adBackground: ImageView,
) : AdCallback {
    override fun onKeysReceived(zone: String?, key: String?) {
        owner.bannerAdId = zone
        owner.bannerAdKey = key

        owner.loadBannerAd(context, ellatiaId, container, adBackground)
    }
}
