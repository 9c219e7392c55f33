/*
 * Centered, non-cancelable dialog that shows a multi-line diagnostic text and closes itself after
 * eight seconds. The text lists the channel, a fixed version, the OS SDK level and identifiers
 * read from AdSettings.
 */
package com.lanlevel.ellatia.util

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.view.Gravity
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.DialogToastLayoutBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment

class ToastDialog : BaseVBDialogFragment<DialogToastLayoutBinding>() {

    companion object {
        const val REQUEST_CODE: Int = 0
    }
    override fun isCancelableDialog() = false

    override fun hasZeroPadding() = false
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDialogTheme(): Int = R.style.dialogStyle2

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }


    override fun initViews() {
        // Any Throwable while building the text is swallowed, and in that case no timed dismissal
        // is scheduled.
        try {
            val channelStr="Channel="+"cm_yingyonghui_mubao"
            val deviceStr = "\nDevice-Id=" + AdSettings.getDeviceId()
            val versionStr = "\nversion=1.0.0.0"
            val osVerStr = "\nOs-Ver=" + Build.VERSION.SDK_INT
            val trustedStr = "\nTrusted-Id=" + AdSettings.getTrustedId()
            val uidStr = "\nUid=" + AdSettings.getUid()
            val OaidStr = "\nOaid=" + AdSettings.getOaid()
            val wid = "\nWid=" + AdSettings.getWid()

            val message = channelStr+ deviceStr + versionStr +osVerStr+trustedStr+uidStr+OaidStr+wid
            binding.messageText.text=message
            // Handler() binds to the looper of the calling thread, here the one running initViews.
            // dismissAllowingStateLoss still closes the dialog if the host has already saved its
            // state.
            Handler().postDelayed({
                dismissAllowingStateLoss()
            }, 8000L)
        } catch (e: Throwable) {
        }
    }

}
