/*
 * Holds LiveData for three API responses: home choice, record list and send-play. Each is exposed
 * under more than one property name, and every name points to the same MutableLiveData.
 * getHomeChoiceData signs page and a fixed scene with MD5 and lets BaseViewModel.request deliver
 * the result into choiceLiveData.
 */
package com.lanlevel.ellatia.module.home

import androidx.lifecycle.MutableLiveData
import repository.ApiRepository as ApiClient
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.response.PlayleChoiceResp
import com.lanlevel.ellatia.network.response.RecordListResp
import com.lanlevel.ellatia.network.response.SendPlayResp
import com.lanlevel.ellatia.util.AppConfig
import result.ApiResult as ResultState

class MainViewModel : BaseViewModel() {

    val choiceLiveData = MutableLiveData<ResultState<PlayleChoiceResp>>()
    val choiceData = choiceLiveData

    val recordLiveData = MutableLiveData<ResultState<RecordListResp>>()
    val recordData = recordLiveData

    /** The name the following and history lists request their recommendations into. */
    val recordState = recordLiveData


    val sendPlayLiveData = MutableLiveData<ResultState<SendPlayResp>>()
    val sendPlayData = sendPlayLiveData

    fun getHomeChoiceData(page: Int?) {
        request({
            val scene = 1
            // Page 2 gives "page=2&scene=1", and a null page gives "page=null".
            val sign = "page=$page" + "&scene=$scene"
            val signature = AppConfig.md5(sign + "&signSecret=SIGN_SECRET_PLACEHOLDER")
            ApiClient.api.getHomeChoice(scene, page, signature)
        }, choiceLiveData)
    }

}
