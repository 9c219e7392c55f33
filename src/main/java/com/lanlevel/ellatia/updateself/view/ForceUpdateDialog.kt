/*
 * Centered, cancelable update dialog driven by fields the caller sets before showing it. initData
 * copies updateInfo's description, version and type into the texts, and initViews wires the taps
 * and observes updateInfo's progress. Texts and click listeners are set inside coroutines
 * dispatched to the main thread, so they take effect just after each lifecycle callback returns. A
 * tap on the button layout hands REQUEST_CODE and BUTTON_NEUTRAL to onDialogButtonClick and then
 * dismisses, while the icon and message only dismiss.
 */
package com.lanlevel.ellatia.updateself.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.download.listener.DownloadCallback
import app.events.ClickHandler
import app.update.viewmodel.UpdateViewModel
import app.update.DownloadInfo
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.ZyDialogForceUpdateBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForceUpdateDialog: BaseVBDialogFragment<ZyDialogForceUpdateBinding>() {
    @JvmField var updateType: Int? = 0
    @JvmField var updateInfo: DownloadInfo? = null
     var mContext: Context? = null

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    /** The application context SelfUpdateManager hands in; ClickHandler reads it as the field context. */
    @JvmField var context: Context? = null
    /**
     * Alias for the context field: reading or writing it goes straight to that field.
     */
    var appContext: Context?
        get() = context
        set(value) {
            context = value
        }

    /** The download callback (ForceUpdateManager) the update type is handed to. */
    var listener: DownloadCallback? = null

    /** Hands the update type to the listener; ClickHandler and ForceUpdateFailedCoroutine read it. */
    @JvmField var updateViewModel: UpdateViewModel? = UpdateViewModel(this)

    /** The button layout's tap: the confirm branch of ClickHandler (start, pause, resume). */
    var onDialogButtonClick: ((Int, Int) -> Unit)? = { _, _ -> ClickHandler(this, 5).onClick(binding.root) }

    /**
     * Shows this dialog on the given activity through the base class's showDialog.
     */
    fun show(activity: FragmentActivity) = showDialog(this, activity)

    //是否用TouchOutSide取消dialog
    override fun isCanceledOnTouchOutside() = true
    //是否用按钮取消dialog
    override fun isCancelableDialog() = true
    //弹框位置
    override fun getDialogGravity(): Int = Gravity.CENTER

    @SuppressLint("SetTextI18n")
    override fun initData() {
        GlobalScope.launch(Dispatchers.Main) {
            val info = updateInfo
            info?.let {
                binding.apply {
                    confirmButton.text =info.description+"\n"
                    // Pairs of zeros become "/", single zeros become ".", and each "/" then
                    // becomes ".0"; for example 10200 gives "102/", then "1.2/", then "1.2.0".
                    cancelText.text = "版本："+ info.versionCode.toString().replace("00","/").replace("0",".").replace("/",".0")
                    // Type 4 selects the update_now title and records updateType as 4, which
                    // otherwise keeps its starting value of 0; any other type gets update_app.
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

    override fun initViews() {
        GlobalScope.launch(Dispatchers.Main) {
            binding.apply {
                buttonLayout.setOnClickListener {
                    onDialogButtonClick?.invoke(REQUEST_CODE, DialogInterface.BUTTON_NEUTRAL)
                    // dismissAllowingStateLoss still closes the dialog when the tap lands after
                    // the host has saved its state.
                    dismissAllowingStateLoss()
                }
                iconImage.setOnClickListener { dismiss()  }
                messageText.setOnClickListener { dismiss()  }
            }
        }
        // The download progress and its finished state (DownloadStateUtils.refreshDownloadState).
        updateInfo?.progress?.observe(this) { percent ->
            binding.progressLayout.visibility = View.VISIBLE
            binding.progressBar.progress = percent
            // Each progress value reveals the progress layout and moves the bar; with type 4 the
            // title also switches to the install text.
            if (updateInfo?.type == 4) {
                updateType = 4
                binding.titleText.text = getString(R.string.zy_update_success_install)
            }
        }
    }

}
