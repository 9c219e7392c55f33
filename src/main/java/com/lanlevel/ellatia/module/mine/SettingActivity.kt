/*
 * Builds a settings screen with several parts: a switch backed by the "individuationSwitch"
 * preference, a divider that appears only for a large numeric AdSettings.configValue, a fixed
 * version label, a cache-size footer on API 26 and later, and two rows whose clicks go to
 * listeners given this activity and a number. onPause tears down any update dialog reachable
 * through dialogController. Launcher opens the screen from any Context.
 */
package com.lanlevel.ellatia.module.mine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import ui.action.ViewClickListener
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.ActivitySettingBinding
import com.lanlevel.ellatia.base.activity.BaseTitleVBActivity
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.FileUtils
import com.lanlevel.ellatia.util.PrefsHolder
import app.download.listener.UpdateCallback as DownloadCallback
import ui.listeners.ActionClickListener
import mode.LayoutModeSettings
import setting.IndividuationSwitchListener
import app.update.SelfUpdateManager

class SettingActivity : BaseTitleVBActivity<ActivitySettingBinding>() {
    /**
     * Nothing in this class assigns it; onPause only reads it to reach the update dialog.
     */
    @JvmField
    var dialogController: SelfUpdateManager? = null

    /** The binding, under the name ActionClickListener reads. */
    fun getViewBinding(): ActivitySettingBinding = binding

    override fun getTitleText(): String {
        return getString(R.string.zy_manage_setting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The switch defaults to on when the key has never been written; the shown value is then
        // stored.
        binding.checkBox.isChecked = PrefsHolder.prefs!!.getBoolean("individuationSwitch",true)
        binding.checkBox.setOnCheckedChangeListener(IndividuationSwitchListener())
        // When non-empty, configValue must parse as an integer. "1000001" shows the divider, while
        // "1000000" or anything smaller leaves it at its layout visibility.
        if (!TextUtils.isEmpty(AdSettings.configValue)) {
            val version = AdSettings.configValue?.toInt()
            if (version!! > 1000000) {
                binding.divider.visibility = View.VISIBLE
            }
        }
        binding.titleText.text = "1.0.0.0"
        binding.firstLayout.setOnClickListener(ViewClickListener(this,2))
        // This runs after the checkbox is set, so the stored flag keeps the value the box shows.
        PrefsHolder.putBoolean("individuationSwitch", binding.checkBox.isChecked)
        // no mode changes this screen
        when (LayoutModeSettings.mode) {
            else -> {
            }
        }
        // Before API 26 the footer keeps whatever text the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.footerText.text = FileUtils.getCacheSize(this)
        }
        binding.secondLayout.setOnClickListener(ActionClickListener(this,3))
    }


    override fun onPause() {
        super.onPause()
        if (dialogController != null) {
            // Any exception while tearing the dialog down is caught here, so it does not escape
            // onPause.
            try {
                // close the update dialog and drop its references
                val updateDialog = dialogController!!.updateDialog
                if (updateDialog != null) {
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws once
                    // instance state has been saved.
                    updateDialog.dialogFragment?.dismissAllowingStateLoss()
                    updateDialog.listener = null
                    updateDialog.dialogFragment = null
                }
            } catch (e: Exception) {
            }
        }
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            // NEW_TASK lets callers pass a non-activity Context, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }
    class NoOpCallback : DownloadCallback {
        override fun onDownloadStart() {
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
