/*
 * Shows a centred prompt dialog filled from fragment arguments: an optional title, a required
 * message, and either two buttons or one. shouldShow loads the arguments into fields and answers
 * whether the message is non-empty. initData then sets view visibility and text from those fields
 * and wires the clicks. Each button dismisses the dialog before calling the matching method on
 * actionListener, and setDismissListener routes the base dismiss hook to onDismissed. Unlike the
 * cancel-collection dialog, every listener method here must be implemented.
 */
package com.lanlevel.ellatia.module.dialog

import android.view.Gravity
import android.view.View
import com.galbeza.ellatia.databinding.ZyLayoutDialogCommonPromptBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import com.lanlevel.ellatia.util.onViewClickDebounced
import android.text.TextUtils

/**
 * 通用提示对话框
 */
class CommonPromptDialog : BaseVBDialogFragment<ZyLayoutDialogCommonPromptBinding>() {

    // 事件监听器
    var actionListener: ActionListener? = null

    // 标题
    private var title: String = ""

    // 内容
    private var content: String = ""

    // 左侧按钮文本
    private var leftBtnText: String = ""

    // 右侧按钮文本
    private var rightBtnText: String = ""

    // 单个按钮文本
    private var singleBtnText: String = ""

    // 是否可以取消
    private var cancelable: Boolean = true


    /**
     * 实现基类方法，返回是否可取消
     */
    override fun isCancelableDialog(): Boolean {
        // Holds the dialog_cancelable argument, defaulting to true when the key or the arguments
        // are absent.
        return cancelable
    }

    /**
     * 实现基类方法，是否应该显示对话框
     */
    override fun shouldShow(): Boolean {
        // 从参数中获取信息
        arguments?.let {
            title = it.getString("dialog_title", "")
            content = it.getString("dialog_content", "")
            leftBtnText = it.getString("dialog_left_btn", "")
            rightBtnText = it.getString("dialog_right_btn", "")
            singleBtnText = it.getString("dialog_single_btn", "")
            cancelable = it.getBoolean("dialog_cancelable", true)
            it.getBoolean("dialog_cancel_touch_outside", true)
        }

        // The title and button labels are optional, but a missing or empty message makes this
        // return false.
        return TextUtils.isEmpty(content).not()
    }

    /**
     * 初始化视图
     */
    override fun initViews() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 设置标题
        if (TextUtils.isEmpty(title)) {
            binding.text5.visibility = View.GONE
            // With no title view, the message is centred horizontally.
            binding.text1.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.text5.visibility = View.VISIBLE
            binding.text5.text = title
        }

        // 设置内容
        if (TextUtils.isEmpty(content)) {
            binding.text1.visibility = View.GONE
        } else {
            binding.text1.visibility = View.VISIBLE
            binding.text1.text = content
        }

        // 设置按钮文本和可见性
        if (TextUtils.isEmpty(singleBtnText)) {
            // 双按钮模式
            binding.dialogSingleBtn.visibility = View.GONE
            binding.dialogLeftBtn.visibility = View.VISIBLE
            binding.dialogRightBtn.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(leftBtnText)) {
                binding.dialogLeftBtn.text = leftBtnText
            }
            if (!TextUtils.isEmpty(rightBtnText)) {
                binding.dialogRightBtn.text = rightBtnText
            }
        } else {
            // 单按钮模式
            binding.dialogLeftBtn.visibility = View.GONE
            binding.dialogRightBtn.visibility = View.GONE
            binding.dialogSingleBtn.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(singleBtnText)) {
                binding.dialogSingleBtn.text = singleBtnText
            }
        }

        // 设置左侧按钮点击事件
        binding.dialogLeftBtn.onViewClickDebounced {
            // Dismisses first and then notifies the listener. The lambda reads actionListener at
            // click time, so a later assignment still applies.
            dismiss()
            actionListener?.onLeftClick()
        }

        // 设置右侧按钮点击事件
        binding.dialogRightBtn.onViewClickDebounced {
            dismiss()
            actionListener?.onRightClick()
        }

        // 设置单个按钮点击事件
        binding.dialogSingleBtn.onViewClickDebounced {
            dismiss()
            actionListener?.onSingleClick()
        }

        // 设置关闭事件
        setDismissListener(object : BaseVBDialogFragment.DismissListener {
            override fun onDismiss() {
                actionListener?.onDismissed()
            }
        })
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 事件监听器接口
     */
    interface ActionListener {
        fun onLeftClick()
        fun onRightClick()
        fun onSingleClick()
        /**
         * Has no default body, so every implementer must handle dismissal explicitly.
         */
        fun onDismissed()
    }
}
