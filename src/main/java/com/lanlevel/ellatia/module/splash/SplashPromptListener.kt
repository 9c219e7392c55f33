/*
 * Handles the buttons of SplashActivity's decline prompt. The left button records consent and runs
 * initSdkAndAds, the right button finishes the activity, and the other callbacks do nothing.
 */
package com.lanlevel.ellatia.module.splash

import com.lanlevel.ellatia.module.dialog.CommonPromptDialog
import com.lanlevel.ellatia.util.PrefsHolder

class SplashPromptListener(
    private val activity: SplashActivity
) : CommonPromptDialog.ActionListener {

    override fun onLeftClick() {
        PrefsHolder.putBoolean("information_agree", true)
        activity.initSdkAndAds()
    }

    override fun onRightClick() {
        activity.finish()
    }

    override fun onSingleClick() {}

    override fun onDismissed() {}
}
