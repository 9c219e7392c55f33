/*
 * Bottom dialog, not dismissable by an outside tap, that records when it was populated and warns
 * about the connection whenever it is not on Wi-Fi; initViews adds nothing.
 */
package com.lanlevel.ellatia.updateself.view

import android.net.ConnectivityManager
import android.view.Gravity
import android.view.View
import app.update.DownloadUtils
import com.galbeza.ellatia.R
import com.galbeza.ellatia.databinding.DialogSelfUpdateBinding
import com.lanlevel.ellatia.base.dialog.BaseVBDialogFragment
import com.lanlevel.ellatia.util.PrefsHolder

class HintUpdateDialog: BaseVBDialogFragment<DialogSelfUpdateBinding>() {
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun initData() {

        val nowTime = System.currentTimeMillis()
        // The current epoch time in milliseconds is stored under lastPopInstallTime each time
        // initData runs.
        PrefsHolder.putLong("lastPopInstallTime",nowTime,true)
        // With no attached context nothing below runs, so the title keeps whatever state the
        // layout gives it.
        context?.let {
            binding.titleText.apply {
                val networkType = DownloadUtils.getNetworkType(it)
                // On Wi-Fi the title is hidden; any other result, including no network, shows it
                // with one of two messages.
                if (networkType==ConnectivityManager.TYPE_WIFI){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                    // getNetworkType is called a second time here; a result other than -1 selects
                    // the download_network_hint text, otherwise the zy_checking_network_settings
                    // text.
                    val hasNetwork: Boolean = DownloadUtils.getNetworkType(it) != -1
                    val message = if (hasNetwork) {
                            it.getString(R.string.download_network_hint)
                    } else {
                        it.getString(R.string.zy_checking_network_settings)
                    }
                    binding.titleText.text=message
                }

            }
            it.getString(R.string.update_app)
        }
    }

    override fun initViews() {

    }


}
