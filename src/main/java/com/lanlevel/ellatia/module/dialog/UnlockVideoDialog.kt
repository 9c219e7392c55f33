/*
 * Shows a centered dialog that offers to unlock content by watching a video, and embeds a native
 * ad below the prompt. shouldShow reads the prompt and button texts from the fragment arguments
 * and decides whether the dialog appears. initData then wires the buttons to callback and fills
 * the ad container from adHolder's native ad. Every button handler cancels countDownTimer, reports
 * through callback and dismisses. Both dismiss paths destroy the native ad and clear hostActivity,
 * so hostActivity and adHolder must be assigned before initData runs for any ad to appear.
 */
package com.lanlevel.ellatia.module.dialog

import app.ads.AdVideoCallback
import app.ads.PermissionsFromHost
import app.ads.PrivacyStatementFromHost
import app.ads.VideoDecAdManager
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.LayoutDialogUnlockVideoBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import com.lanlevel.ellatia.station.AnalyticsManage
import com.lanlevel.ellatia.util.ThreadUtils
import com.lanlevel.ellatia.util.onClickWithDebounce
import util.image.ImageLoader

class UnlockVideoDialog : BaseVBDialogFragment<LayoutDialogUnlockVideoBinding>() {
    /**
     * Filled from arguments in shouldShow. A blank value hides the subtitle and also stops the
     * dialog from being shown.
     */
    var contentText: String = ""
    /**
     * When blank, the single-button row is hidden and the play button is shown with lockButtonText
     * instead.
     */
    var singleButtonText: String = ""
    var lockButtonText: String = ""

    /**
     * In the shown handlers, onPlay comes from the close-default view and the play button, and
     * onClose(false) comes from the single-button row.
     */
    interface UnlockCallback {
        fun onPlay()
        fun onClose(fromUser: Boolean)
    }

    var callback: UnlockCallback? = null

    /**
     * Cleared on every dismiss. initData skips all ad work when it is null.
     */
    var hostActivity: Activity? = null
    var adHolder: VideoDecAdManager? = null
    /**
     * Passed to the analytics calls and to AdVideoCallback, and may stay null.
     */
    var ellatiaId: Int? = null
    /**
     * Not started in this class. It is only cancelled and cleared through cancelCountdown.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * super.dismiss runs first, then cleanup. The try block swallows any failure from cancelling
     * or destroying the ad, so dismissal is never interrupted by it.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            cancelCountdown()
            // Only the native ad is destroyed. adHolder itself stays referenced.
            adHolder?.nativeAd?.destroy()
            hostActivity = null
        } catch (_: Throwable) {
        }
    }

    /**
     * Same cleanup as dismiss, for the state-loss path that every button handler uses.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        try {
            cancelCountdown()
            adHolder?.nativeAd?.destroy()
            hostActivity = null
        } catch (_: Throwable) {
        }
    }

    /**
     * Missing keys yield "". When arguments are null, the previously assigned property values are
     * kept. A whitespace-only contentText counts as blank and returns false.
     */
    override fun shouldShow(): Boolean {
        arguments?.let {
            contentText = it.getString("dialog_content", "")
            singleButtonText = it.getString("dialog_single_btn", "")
            lockButtonText = it.getString("dialog_lock_btn", "")
        }
        return !contentText.isBlank()
    }

    override fun getDialogTheme(): Int {
        return R.style.AdDialogStyle
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun initViews() {
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun initData() {
        getBinding().subtitleText.apply {
            if (contentText.isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = contentText
            }
        }

        // For the content_empty text, the single-button row is clicked automatically, which ends
        // in onClose(false) and dismissal. The click is posted so it runs after the debounced
        // listener below is attached; a direct performClick here would find no listener yet. If
        // singleButtonText is blank, the next block makes the play button visible again. If
        // mainHandler is null, no click happens.
        if(contentText == getString(R.string.content_empty)) {
            ThreadUtils.mainHandler?.post {
                getBinding().unlockVideoDialogLin.performClick()
            }
            getBinding().dialogLockVideoPlayBtn.visibility = View.GONE
        }

        // Exactly one of the two buttons ends up visible, chosen by whether singleButtonText is
        // blank.
        getBinding().unlockVideoDialogLin.apply {
            if (singleButtonText.isBlank()) {
                visibility = View.GONE
                getBinding().dialogLockVideoPlayBtn.apply {
                    visibility = View.VISIBLE
                    text = lockButtonText
                }
            } else {
                visibility = View.VISIBLE
                getBinding().buttonText.text = singleButtonText
            }
        }
        getBinding().unlockVideoDialogLin.onClickWithDebounce {
            cancelCountdown()
            callback?.onClose(false)
            dismissAllowingStateLoss()
        }

        getBinding().unlockVideoCloseDefault.onClickWithDebounce {
            cancelCountdown()
            callback?.onPlay()
            dismissAllowingStateLoss()
        }

        getBinding().dialogLockVideoPlayBtn.onClickWithDebounce {
            cancelCountdown()
            callback?.onPlay()
            dismissAllowingStateLoss()
        }


        // Replaces any dismissListener with one that does nothing.
        dismissListener = (object : BaseVBDialogFragment.DismissListener {
            override fun onDismiss() {
            }
        })

        // Without an activity, an ad holder or a loaded native ad, the dialog shows with an empty
        // ad container.
        val activity = hostActivity ?: return
        val adHolder = adHolder ?: return
        val bindingAdLayout = getBinding().dialogUnlockAd
        // Any exception in ad setup is swallowed. The container may then be partly filled, and the
        // render analytics are not sent.
        try {
            val mNativeAd = adHolder.nativeAd ?: return
            // The second-to-last argument is the load latency in milliseconds. For example, a
            // request at 1000 and now at 1350 sends "350". A null nativeRequestTime throws here,
            // and the catch then skips all ad binding.
            AnalyticsManage.adRequestSucceed(
                activity,
                ellatiaId,
                "4",
                "",
                "",
                "",
                "3",
                "3",
                "3",
                "",
                "",
                (System.currentTimeMillis() - adHolder.nativeRequestTime!!).toString(),
                null
            )

            mNativeAd.setVideoCallback(AdVideoCallback(ellatiaId))
            // Express ads get the common dialog background and bind into the container itself.
            // Self-rendered ads are inflated into a separate view that is bound afterwards.
            if (mNativeAd.isExpress()) {
                // Express ads render themselves straight into the container
                bindingAdLayout.background = activity.resources.getDrawable(R.drawable.bg_dlg_common)
                mNativeAd.render()
                mNativeAd.bindAdView(bindingAdLayout, activity, bindingAdLayout)
            } else {
                // Self-rendered ads: pick a layout by image count / image mode and fill it
                val clickViews = ArrayList<View>()
                var adView: View? = null
                // A list with three or more images selects the three-cover layout, and only
                // indexes 0, 1 and 2 are shown. For example, five images display the first three.
                if (mNativeAd.getImageList() != null && mNativeAd.getImageList()
                        .size >= 3
                ) {
                    adView = LayoutInflater.from(activity).inflate(
                        R.layout.dialog_ad_item_layout3, bindingAdLayout, false
                    )
                    var imageView = adView.findViewById<ImageView>(R.id.ad_cover1)
                    var imageUrl = mNativeAd.getImageList()[0]
                    ImageLoader.getInstance().display(
                        activity, imageView, imageUrl, 2, intArrayOf(
                            R.drawable.rectangle_shap_bg_eda2002b_gcb2020_8
                        )
                    )

                    imageView = adView.findViewById(R.id.ad_cover2)
                    imageUrl = mNativeAd.getImageList()[1]
                    ImageLoader.getInstance().display(
                        activity, imageView, imageUrl, 2, intArrayOf(
                            R.drawable.rectangle_shap_bg_eda2002b_gcb2020_8
                        )
                    )

                    imageView = adView.findViewById(R.id.ad_cover3)
                    imageUrl = mNativeAd.getImageList()[2]
                    ImageLoader.getInstance().display(
                        activity, imageView, imageUrl, 2, intArrayOf(
                            R.drawable.rectangle_shap_bg_eda2002b_gcb2020_8
                        )
                    )

                    imageView = adView.findViewById(R.id.ad_icon)
                    imageUrl = mNativeAd.getIconUrl()
                    ImageLoader.getInstance()
                        .display(
                            activity,
                            imageView,
                            imageUrl,
                            2,
                            intArrayOf(R.drawable.rectangle_shap_bg_eda2002b_gcb2020_8)
                        )

                    val adTitle = adView.findViewById<TextView>(R.id.ad_title)
                    adTitle.text = mNativeAd.getTitle()

                    val adTextView = adView.findViewById<TextView>(R.id.ad_text)
                    adTextView.text = mNativeAd.getDescription()

                    // The app info line and the privacy and permission links appear only when a
                    // privacy agreement is present. Otherwise the info text and action layout are
                    // hidden and no action button is added to clickViews.
                    if (!TextUtils.isEmpty(mNativeAd.getPrivacyAgreement())) {
                        val appInfo = adView.findViewById<TextView>(R.id.ad_app_info)
                        appInfo.text = mNativeAd.getAppName() + " | 版本号：" +
                                mNativeAd.getVersionName() + " | " +
                                mNativeAd.getAuthorName()

                        val privacyTextView = adView.findViewById<View>(R.id.dialog_ad_item3_app_info_privacy)
                        privacyTextView.onClickWithDebounce(
                            PrivacyStatementFromHost(
                                activity,
                                adHolder
                            )
                        )
                        val permissionView = adView.findViewById<View>(R.id.dialog_ad_item3_app_info_permission)
                        permissionView.onClickWithDebounce(
                            PermissionsFromHost(
                                activity,
                                adHolder
                            )
                        )
                        val actionButton = adView.findViewById<View>(R.id.dialog_ad_item3_btn)
                        clickViews.add(actionButton)
                    } else {
                        adView.findViewById<TextView>(R.id.ad_app_info).visibility = View.GONE
                        adView.findViewById<LinearLayout>(R.id.action_layout).visibility =
                            View.GONE
                    }
                } else if (mNativeAd.imageMode() == 2) {
                    // imageMode 2 uses layout2 filled by fillDialogItem1. The last argument tells
                    // the filler whether the ad supplies a media view. A null result returns
                    // early, so the ad is neither bound nor reported as rendered.
                    adView = LayoutInflater.from(activity).inflate(
                        R.layout.dialog_ad_item_layout2, bindingAdLayout, false
                    )
                    VideoDecAdManager.fillDialogItem1(
                        adView,
                        activity,
                        mNativeAd,
                        clickViews,
                        mNativeAd.mediaView(activity) != null
                    ) ?: return
                } else {
                    // Any other case, including fewer than three images, uses the default layout
                    // and fillDialogItem2, with the same early return on null.
                    adView = LayoutInflater.from(activity).inflate(
                        R.layout.dialog_ad_item_layout, bindingAdLayout, false
                    )
                    VideoDecAdManager.fillDialogItem2(
                        adView,
                        activity,
                        mNativeAd,
                        clickViews,
                        mNativeAd.mediaView(activity) != null
                    ) ?: return
                }
                // Attaches the filled self-rendered view to the container. The express branch has
                // already bound itself.
                mNativeAd.bindAdView(bindingAdLayout, activity, adView)
            }

            // Sent only when ad setup reaches this point without throwing or returning early. The
            // second-to-last argument is "2" for express ads and "1" for self-rendered ones.
            AnalyticsManage.adRenderSucceed(
                activity, ellatiaId,
                "4",
                "",
                "",
                "",
                "3",
                "3",
                "3",
                "",
                "",
                if (mNativeAd.isExpress()) "2" else "1",
                null
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Can be called repeatedly. A second call finds the timer null and only reassigns null.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
