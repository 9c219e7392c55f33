/*
 * Holds the LiveData that the classify screens observe and starts their requests through
 * BaseViewModel.request. classifyList is the same instance as classifyListData, and tabList and
 * tabData are the same instance as tabListData, so a result posted under one name reaches
 * observers of the others.
 */
package com.lanlevel.ellatia.module.classify

import androidx.lifecycle.MutableLiveData
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.response.PlayleTabResp
import com.lanlevel.ellatia.network.response.EllatiaClassifyListResp
import repository.ApiRepository as ApiProvider
import result.ApiResult as ResultState

class ClassifyListModel : BaseViewModel() {
    val classifyListData: MutableLiveData<ResultState<EllatiaClassifyListResp>> = MutableLiveData()
    val classifyList: MutableLiveData<ResultState<EllatiaClassifyListResp>> = classifyListData

    val tabListData: MutableLiveData<ResultState<PlayleTabResp>> = MutableLiveData()
    val tabList: MutableLiveData<ResultState<PlayleTabResp>> = tabListData
    val tabData: MutableLiveData<ResultState<PlayleTabResp>> = tabListData

    /** The plan id of the theatre page; every loadTabs call sends it with the page. */
    var planId: Int? = null

    /**
     * The tab request sends the page id, the stored planId and the page number, and its result
     * goes into tabListData.
     */
    fun loadTabs(pageId: String?, page: Int?) {
        request({ ApiProvider.service().getTabs(pageId, planId, page) }, tabListData)
    }
}
