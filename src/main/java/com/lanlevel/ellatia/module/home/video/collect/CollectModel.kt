/*
 * Shared view model for following or unfollowing an item: follow builds a query string from the
 * flag and id, signs it with an MD5 hash through AppConfig, and hands the repository call,
 * together with followResult, to the inherited request helper.
 */
package com.lanlevel.ellatia.module.home.video.collect

import androidx.lifecycle.MutableLiveData
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.request.FollowReq
import com.lanlevel.ellatia.network.response.WatchEllatiaResp
import com.lanlevel.ellatia.util.AppConfig
import result.ApiResult as ResultState
import repository.ApiRepository

object CollectModel : BaseViewModel() {
    /** The object itself, as its Java and Kotlin callers reach it. */
    @JvmField
    val instance: CollectModel = this


    val followResult= MutableLiveData<ResultState<WatchEllatiaResp>>()

    /** The answer to MainActivity.syncWatchRecords. */
    val watchRecordData = MutableLiveData<ResultState<WatchEllatiaResp>>()

    fun follow(ellatiaId:Int?,isFollowing:Int?){
        request(
            {
                // The field names and their order form the hashed text, so reordering or renaming
                // them changes the sign.
                val s="is_following=$isFollowing&ellatia_id=$ellatiaId&signSecret=YOUR_SIGN_SECRET"
                val sign = AppConfig.md5(s)

                val req= FollowReq()
                req.isFollowing = isFollowing
                req.ellatiaId=ellatiaId
                req.sign=sign
                ApiRepository.instance.followEllatia(ellatiaId,isFollowing,sign)
            },followResult
        )

    }
}
