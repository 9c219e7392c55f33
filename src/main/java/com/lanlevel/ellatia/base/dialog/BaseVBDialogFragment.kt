/*
 * Base dialog fragment that inflates its ViewBinding by reflection from the subclass's type
 * argument, builds a themed dialog window and runs the subclass setup hooks. onCreate can dismiss
 * early through shouldShow, and onCreateDialog sizes the window. onCreateView calls the binding
 * class's static inflate(LayoutInflater), and onViewCreated runs initData then initViews,
 * dismissing if either throws. The dismiss listener hears about every dismissal after the base
 * handling.
 */
package com.lanlevel.ellatia.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.galbeza.ellatia.R
import com.lanlevel.ellatia.module.dec.pop.PlaylatDecDialog
import com.lanlevel.ellatia.module.dialog.UnlockVideoDialog
import com.lanlevel.ellatia.updateself.view.DownloadRetentionDialog
import java.lang.reflect.ParameterizedType

abstract class BaseVBDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Set in onCreateView; since it is lateinit, reading it earlier, or after inflate failed,
     * throws.
     */
    @get:JvmName("binding")
    lateinit var binding: VB

    /** The binding, under the name the Java helpers and some screens call. */
    fun getBinding(): VB = binding

    interface DismissListener {
        fun onDismiss()
    }

    @set:JvmName("dismissListener")
    var dismissListener: DismissListener? = null

    /** The name the dialogs set the dismiss listener with. */
    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!shouldShow()) {
            dismiss()
            return
        }
        shouldShow()
    }

    //建议不要改这几个方法，可通过以下方法修改默认样式
    open fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    open fun getDialogTheme(): Int {
        return R.style.zy_base_fragment_dialog_style
    }

    /**
     * These defaults check the concrete dialog type: touching outside closes every dialog except
     * DownloadRetentionDialog, only PlaylatDecDialog drops window padding, and UnlockVideoDialog
     * alone is not cancelable.
     */
    open fun isCanceledOnTouchOutside(): Boolean {
        return this !is DownloadRetentionDialog
    }

    open fun hasZeroPadding(): Boolean {
        return this is PlaylatDecDialog
    }

    open fun isCancelableDialog(): Boolean {
        return this !is UnlockVideoDialog
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?) =
        Dialog(requireContext(), getDialogTheme()).apply {
            // Any exception while setting up the window is swallowed, and the dialog keeps
            // whatever settings were applied before it.
            try {
                isCancelable = isCancelableDialog()
                window?.run {
                    setGravity(getDialogGravity())
                    val width = LayoutParams.MATCH_PARENT
                    val height = LayoutParams.MATCH_PARENT
                    setLayout(width, height)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val params = attributes;

                    if (hasZeroPadding()) {
                        decorView.setPadding(0, 0, 0, 0)
                    }
                    // These pixel sizes override the MATCH_PARENT layout: the width is the display
                    // width, and the height is the full display height for UnlockVideoDialog and
                    // half of it otherwise, so a 2400 px tall display gives 1200 px.
                    params.width = windowManager.defaultDisplay.width
                    if (this@BaseVBDialogFragment is UnlockVideoDialog) {
                        params.height = windowManager.defaultDisplay.height;
                    } else {
                        params.height = windowManager.defaultDisplay.height / 2
                    }
                    attributes = params;
                }
                setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            } catch (e: Exception) {
            }
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding type comes from the direct superclass's first type argument, so each
        // concrete dialog must extend this class directly with a concrete ViewBinding type.
        val type = javaClass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0]
        return try {
            val method = (clazz as Class<Any>).getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java
            )
            // inflate is static, hence the null receiver; any failure makes this return no view.
            binding = method.invoke(null, layoutInflater) as VB
            binding.root
        } catch (e: Throwable) {
            null
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    open fun shouldShow(): Boolean {
        return true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initData()
            initViews()
        } catch (t: Throwable) {
            dismiss()
        }
    }

    abstract fun initViews()

    abstract fun initData()

    final override fun show(manager: FragmentManager, tag: String?) {
        // Committing while allowing state loss lets show proceed after the host has saved its
        // state.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /** The name the follow buttons show the unfollow dialog with. */
    fun show(activity: FragmentActivity, tag: String) = showWithTag(activity, tag)

    fun showWithTag(activity: FragmentActivity, tag: String) {
        val manager = activity.supportFragmentManager
        // A dialog fragment already under this tag is dismissed before this one is added under the
        // same tag.
        val fragment = manager.findFragmentByTag(tag)
        if (fragment is DialogFragment) {
            fragment.dismiss()
        }
        this.show(manager, tag)
    }

    companion object {
        @JvmStatic
        fun showDialog(fragment: BaseVBDialogFragment<*>, activity: FragmentActivity) {
            // The class name serves as the tag, so a new dialog replaces an earlier one of the
            // same class.
            fragment.showWithTag(activity, fragment::class.java.name)
        }
    }
}
