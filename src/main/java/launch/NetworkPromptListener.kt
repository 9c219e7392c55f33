package launch

import com.lanlevel.ellatia.module.dialog.CommonPromptDialog
import com.lanlevel.ellatia.module.splash.SplashActivity

/** The no-network prompt at launch: the left button tries again, the right one leaves. */
class NetworkPromptListener(private val activity: SplashActivity) : CommonPromptDialog.ActionListener {
    /**
     * Retrying calls initViews on the same activity rather than starting a new one.
     */
    override fun onLeftClick() = activity.initViews()

    override fun onRightClick() = activity.finish()

    override fun onSingleClick() {}

    override fun onDismissed() {}
}
