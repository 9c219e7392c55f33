package com.lanlevel.ellatia.updateself.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import app.update.DownloadInfo
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.ZyDialogForceUpdateBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForceUpdateDialog: BaseVBDialogFragment<ZyDialogForceUpdateBinding>() {
    var updateType: Int? = 0
    var updateInfo: DownloadInfo? = null
     var mContext: Context? = null

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    //是否用TouchOutSide取消dialog
    override fun isCanceledOnTouchOutside() = true
    //是否用按钮取消dialog
    override fun isCancelableDialog() = true
    //弹框位置
    override fun getDialogGravity(): Int = Gravity.CENTER

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Runs on the main thread because it writes to view properties; the body is skipped when
        // updateInfo is null.
        GlobalScope.launch(Dispatchers.Main) {
            val info = updateInfo
            info?.let {
                binding.apply {
                    confirmButton.text =info.description+"\n"
                    // Derives the displayed version from versionCode by string replacement: "00"
                    // becomes "/", any remaining "0" becomes ".", and "/" becomes ".0".
                    cancelText.text = "版本："+ info.versionCode.toString().replace("00","/").replace("0",".").replace("/",".0")
                    // Type 4 sets updateType to 4 and shows the update_now title; any other type
                    // leaves updateType unchanged.
                    titleText.text = if (info.type == 4) {
                        updateType=4
                        getString(R.string.update_now)
                    } else {
                        getString(R.string.update_app)
                    }
                }
            }
            if (binding.titleText.text.equals(getString(R.string.update_now))) {
            }
        }

    }

    override fun initView() {
        GlobalScope.launch(Dispatchers.Main) {
            binding.apply {
                buttonLayout.setOnClickListener {
                    // The button layout reports BUTTON_NEUTRAL under REQUEST_CODE through
                    // onDialogButtonClick and then dismisses with state loss allowed, so it still
                    // closes after state has been saved.
                    onDialogButtonClick?.invoke(REQUEST_CODE, DialogInterface.BUTTON_NEUTRAL)
                    dismissAllowingStateLoss()
                }
                // The icon and message dismiss without invoking the callback.
                iconImage.setOnClickListener { dismiss()  }
                messageText.setOnClickListener { dismiss()  }
            }
        }
    }

}
