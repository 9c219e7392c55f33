/*
 * Click handler that opens the permissions URL of the manager's current native ad in the in-app
 * web page.
 */
package app.ads

import android.app.Activity
import android.view.View
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import kotlin.jvm.internal.Lambda

class PermissionsFromHost(private val activity: Activity, private val adManager: VideoDecAdManager) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        // nativeAd is read on each click and must be non-null at that moment, otherwise this
        // throws.
        CommonWebViewActivity.Launcher.start(
            activity,
            "权限列表",
            adManager.nativeAd!!.permissionsUrl
        )
    }

}
