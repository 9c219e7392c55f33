package ads

import android.content.Context
import app.nativead.SplashAdHolder
import com.lanlevel.ellatia.util.AppConfig
import sdk.AdSdkState

/** Starts the ad SDK (the TopOn stand-in needs no set-up) and keeps its state and the splash ad. */
object AdManager {
    var initState: AdInitState = AdInitState.NONE

    var splashAdHolder: SplashAdHolder? = null

    /**
     * context and appName are never read. init always succeeds and only records the type and the
     * ready flag.
     */
    fun init(context: Context, type: Int, appName: String) {
        AdSdkState.sdkType = type
        initState = AdInitState.SUCCESS
        AppConfig.adSdkReady = true
    }
}
