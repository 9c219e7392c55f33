package com.lanlevel.ellatia.module.classify

import androidx.lifecycle.MutableLiveData
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.response.PlayleTabResp
import com.lanlevel.ellatia.network.response.EllatiaClassifyListResp
import result.ApiProvider
import result.ResultState

/**
 * Holds the category list and the tab list results; each public property is the same LiveData
 * object as its backing field.
 */
class ClassifyListModel : BaseViewModel() {
    val classifyListData: MutableLiveData<ResultState<EllatiaClassifyListResp>> = MutableLiveData()
    val classifyList: MutableLiveData<ResultState<EllatiaClassifyListResp>> = classifyListData

    val tabListData: MutableLiveData<ResultState<PlayleTabResp>> = MutableLiveData()
    val tabList: MutableLiveData<ResultState<PlayleTabResp>> = tabListData

    /**
     * Either argument may be null; both are passed to the request unchanged.
     */
    fun loadTabs(pageId: String?, planId: Int?) {
        request({ ApiProvider.service().getTabs(pageId, planId) }, tabListData)
    }
}
