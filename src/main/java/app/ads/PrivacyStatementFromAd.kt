/*
 * Click handler that opens the ad's privacy agreement URL in the in-app web page, titled with the
 * privacy statement string resource.
 */
package app.ads

import android.app.Activity
import android.view.View
import com.lanlevel.ellatia.R
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import app.ads.AdResponse
import kotlin.jvm.internal.Lambda

class PrivacyStatementFromAd(private val activity: Activity, private val adResponse: AdResponse?) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        // The title is resolved through the activity on each click, and a null adResponse throws.
        CommonWebViewActivity.Launcher.start(activity, activity.getString(R.string.zy_privacy_statement), adResponse!!.privacyAgreement)
    }
}
