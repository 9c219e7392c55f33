/*
 * Click handler that opens the privacy agreement of the manager's current native ad in the in-app
 * web page, titled from a string resource.
 */
package app.ads

import android.app.Activity
import android.view.View
import com.lanlevel.ellatia.R
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import kotlin.jvm.internal.Lambda

class PrivacyStatementFromHost(private val activity: Activity, private val adManager: VideoDecAdManager) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Both the title and nativeAd are looked up at click time, and a null nativeAd throws.
        CommonWebViewActivity.Launcher.start(
            activity,
            activity.getString(R.string.zy_privacy_statement),
            adManager.nativeAd!!.privacyAgreement
        )
    }

}
