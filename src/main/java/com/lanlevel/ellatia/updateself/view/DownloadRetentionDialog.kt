/*
 * Bottom-anchored dialog that the back button cannot cancel. Tapping the title only dismisses it.
 * Tapping confirm posts an empty Bundle as a fragment result, keyed by the string "0", on the
 * parent fragment manager and then dismisses.
 */
package com.lanlevel.ellatia.updateself.view

import android.os.Bundle
import android.view.Gravity
import com.galbeza.ellatia.databinding.ZyDownloadRetentionDialogBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment

class DownloadRetentionDialog  : BaseVBDialogFragment<ZyDownloadRetentionDialogBinding>() {

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    //是否用按钮取消dialog
    override fun isCancelableDialog() = false
    //弹框位置
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun initData() {}

    /** Sends [result] to the fragment-result listeners under the request code. */
    fun setFragmentResult(requestCode: Int, result: Bundle) {
        // The request code becomes the result key, so a listener must be registered on this same
        // parent fragment manager under "0" to receive it.
        parentFragmentManager.setFragmentResult(requestCode.toString(), result)
    }


    override fun initViews() {
        binding.apply {
            titleText.setOnClickListener { dismiss() }
            confirmText.setOnClickListener {
                setFragmentResult(REQUEST_CODE, Bundle())
                dismiss()
            }
        }
    }

}
