/*
 * Holds the config request result as LiveData. _configResult, configResultLive and configData all
 * refer to one MutableLiveData object, so a value set through any of them reaches every observer.
 */
package com.lanlevel.ellatia.module.splash

import androidx.lifecycle.MutableLiveData
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.response.ConfigResp
import result.ApiResult as DataResult

class SplashViewModel : BaseViewModel() {
    @JvmField
    val _configResult = MutableLiveData<DataResult<ConfigResp>?>()
    @JvmField
    val configResultLive = _configResult

    /** The name SplashActivity requests the config into. */
    val configData: MutableLiveData<DataResult<ConfigResp>?>
        get() = _configResult
}
