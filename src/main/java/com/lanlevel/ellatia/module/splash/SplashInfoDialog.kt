/*
 * Shows a consent dialog at launch that the user cannot cancel. It inflates its layout, logs a
 * privacy-show analytics event, and widens its window. It then turns two marker phrases in the
 * content string into links that open the in-app web page. The caller sets onAgree and onDisagree;
 * each button first dismisses the dialog and then calls its callback, and a callback that is still
 * null at tap time is skipped.
 */
package com.lanlevel.ellatia.module.splash

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.DialogSplashInfoBinding
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.ActionClickableSpan as LinkSpan
import com.lanlevel.ellatia.util.PrivacyPolicyAction
import com.lanlevel.ellatia.util.UserAgreementAction

class SplashInfoDialog(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    /**
     * Called after dismiss and after the force-skip analytics event when skipText is tapped.
     */
    @JvmField
    var onAgree: (() -> Unit)? = null
    @JvmField
    var onDisagree: (() -> Unit)? = null

    init {
        val binding = DialogSplashInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManage.launchPrivacyShow(MyApplication.getInstance())
        //add window attribute
        window?.let {
            val window = it
            val decorView = window.decorView
            // Side padding in pixels is 32 × density + 0.5, truncated; for example, density 2.75
            // gives 88.5, which becomes 88 px, and density 1.5 gives 48 px.
            decorView.setPadding(
                (32 * (MyApplication.getInstance()
                    .resources.displayMetrics.density) + 0.5f).toInt(),
                0,
                (32 * (MyApplication.getInstance().
                resources.displayMetrics.density) + 0.5f).toInt(),
                0
            )
            window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // With both flags off, neither a touch outside nor the back key closes the dialog, so only
        // the two buttons do.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Without LinkMovementMethod, the clickable spans set below would not receive taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.text =
            context.getString(R.string.splash_info_dialog_content).withLinks(
                LinkClickHandler(context)
            )
        binding.skipText.setOnClickListener {
            dismiss()
            AnalyticsManage.launchForceSkip(context)
            onAgree?.invoke()
        }
        binding.adText.setOnClickListener {
            dismiss()
            onDisagree?.invoke()
        }
    }

    /**
     * Links only the first occurrence of each marker phrase; a missing phrase leaves that part of
     * the text plain, and each span's action reports its title and url to linkHandler.
     */
    private fun String.withLinks(linkHandler: (String, String) -> Unit): Spannable {
        val spanAble = SpannableStringBuilder(this)

        val userAgreementStr = "《用户服务协议》"
        val privacyPolicyStr = "《隐私政策》"

        var index = indexOf(userAgreementStr)
        if (index != -1) {
            val linkSpan = LinkSpan(UserAgreementAction(linkHandler))
            // the privacy link is not set either when this one does not fit
            if (index + userAgreementStr.length > length) return spanAble
            spanAble.setSpan(linkSpan, index, index + userAgreementStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        index = indexOf(privacyPolicyStr)
        if (index != -1 && index + privacyPolicyStr.length <= length) {
            val linkSpan = LinkSpan(PrivacyPolicyAction(linkHandler))
            spanAble.setSpan(linkSpan, index, index + privacyPolicyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanAble
    }

    /**
     * Receives the title and url from a tapped link and opens them in CommonWebViewActivity using
     * the dialog's context.
     */
    private class LinkClickHandler(private val context: Context): (String, String) -> Unit {
        override fun invoke(title: String, url: String) {
            CommonWebViewActivity.Launcher.start(context, title, url)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
