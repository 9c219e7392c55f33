/*
 * Shows an about screen with a version line and rows that each open a document or an action.
 * initViews runs the base setup first and then wires each row with
 * CommonUtils.onViewClickDebounced. Most rows open CommonWebViewActivity with a title string and a
 * URL read from PrefsHolder.prefs under a key, falling back to a built-in default. Of the rest,
 * one row opens the system app details page, and one withdraws consent and restarts the app at
 * SplashActivity.
 */
package com.lanlevel.ellatia.module.mine

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.AboutMainLayoutBinding
import com.lanlevel.ellatia.base.activity.BaseTitleVBActivity
import com.lanlevel.ellatia.module.splash.SplashActivity
import com.lanlevel.ellatia.module.web.CommonWebViewActivity
import com.lanlevel.ellatia.util.CommonUtils
import com.lanlevel.ellatia.util.PrefsHolder
import app.events.ClickHandler
import ui.listeners.ActionClickListener

class AboutActivity : BaseTitleVBActivity<AboutMainLayoutBinding>() {

    companion object{
        const val  noFlag =0
    }


    override fun getTitleText(): String {
        return getString(R.string.zy_about_title)
    }

    /**
     * Neither this nor pageMode is read in this class.
     */
    @JvmField
    var debounceMillis: Long = 1000

    @JvmField
    var pageMode = 1

    override fun initViews() {
        super.initViews()
        getBinding().titleText.text =getString(R.string.version_txt,"1.0.0.0")
        /**
         * 用户许可协议
         */
        CommonUtils.onViewClickDebounced(getBinding().zyUserAgreement) {
            // The stored URL is used when the key exists; otherwise the default applies, and
            // PrefsHolder.prefs must be set before any row is tapped.
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.zy_user_agreement), PrefsHolder.prefs!!.getString("userProtocol", "https://a.drama.example/user-protocol.html?medium_id=3"))
        }
        /**
         * 隐私政策
         */
        CommonUtils.onViewClickDebounced(getBinding().zyPrivacyPolicy) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.zy_privacy_statement), PrefsHolder.prefs!!.getString("privacyPolicy", "https://a.drama.example/privacy-policy.html?medium_id=3"))
        }

        /**
         * 注销政策
         */
        CommonUtils.onViewClickDebounced(getBinding().appCancellationProtocolDesc) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.cancellation_protocol), PrefsHolder.prefs!!.getString("cancellationProtocol", "http://203.0.113.10:8080/cancellation-protocol.html?medium_id=3"))
        }
        /**
         * 隐私保护指引
         */
        CommonUtils.onViewClickDebounced(getBinding().appPrivacyProtectDesc) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.privacy_protect), PrefsHolder.prefs!!.getString("privacyProtect", "https://a.drama.example/privacy-protect.html?medium_id=3"))
        }
        /**
         * 收集信息
         */
        CommonUtils.onViewClickDebounced(getBinding().appCollectPrivacyDesc) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.collect_privacy), PrefsHolder.prefs!!.getString("collectPrivacy", "https://a.drama.example/collect-privacy.html?medium_id=3"))
        }
        /**
         * 个人信息
         */
        CommonUtils.onViewClickDebounced(getBinding().appPersonPrivacyDesc) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.person_privacy), PrefsHolder.prefs!!.getString("personPrivacy", "https://a.drama.example/person-privacy.html?medium_id=3"))
        }

        /**
         * 应用权限
         */
        CommonUtils.onViewClickDebounced(getBinding().zyAppPermissionDesc) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.zy_app_permission), PrefsHolder.prefs!!.getString("teenProtocol", "https://a.drama.example/teen-protocol.html?medium_id=3"))
        }

        /**
         * 隐私权限
         */
        CommonUtils.onViewClickDebounced(getBinding().zyPrivacyAuthorityManagement) {
            val  packageName = this.getPackageName()
            // The "package:" URI tells the details settings page which app to show, here this one.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            // The settings page is started with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent)
        }

        /**
         * 个人信息清单
         */
        CommonUtils.onViewClickDebounced(getBinding().zyPersonalInfoList) {
            CommonWebViewActivity.Launcher.start(
                this, getString(R.string.zy_app_personal_info_list), PrefsHolder.prefs!!.getString("childrenProtocol", "https://a.drama.example/children-protocol.html?medium_id=3"))
        }

        /**
         * 撤销授权同意
         */
        CommonUtils.onViewClickDebounced(getBinding().zyWithdrawPrivacyConsent) {
            // Consent is set to false before the restart, so the flag is already written when
            // SplashActivity starts.
            PrefsHolder.putBoolean("information_agree", false)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included, so Back cannot come back here.
            startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // These two rows use their own listener classes rather than onViewClickDebounced, so the
        // debounce helper does not apply to them.
        getBinding().itemFifth.setOnClickListener(ActionClickListener(this,2))
        getBinding().iconView.setOnClickListener(ClickHandler(this,3))
    }

}
