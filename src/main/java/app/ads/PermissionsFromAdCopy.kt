/*
 * Click handler that opens the ad's permissions URL in the in-app web page under a fixed title.
 */
package app.ads

import android.app.Activity
import android.view.View
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import app.ads.AdResponse
import kotlin.jvm.internal.Lambda

class PermissionsFromAdCopy(private val activity: Activity, private val adResponse: AdResponse?) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * A null adResponse throws only when the view is clicked, not when the handler is built.
     */
    override fun invoke(p1: View) {
        CommonWebViewActivity.Launcher.start(activity, "权限列表", adResponse!!.permissionsUrl)
    }
}
