/*
 * Holds three LiveData slots for the unlock, play and ad results, each wrapped in ApiResult and
 * allowing null. Every public getter returns the same MutableLiveData instance as its private
 * backing field, so any holder of a view can post to it directly. Five getters expose these three
 * slots; the play slot has three names.
 */
package com.lanlevel.ellatia.module.dec.activity

import androidx.lifecycle.MutableLiveData
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.response.AdResp
import com.lanlevel.ellatia.network.response.EpisodeUnlockResp
import com.lanlevel.ellatia.network.response.PlayEpisodeResp
import result.ApiResult

class PlaylatVideoModel :BaseViewModel(){
    private val _unlockResult = MutableLiveData<ApiResult<EpisodeUnlockResp>?>()
    val unlockResultView : MutableLiveData<ApiResult<EpisodeUnlockResp>?>
        get() = _unlockResult

    private val _playResult = MutableLiveData<ApiResult<PlayEpisodeResp>?>()
    val playResultView : MutableLiveData<ApiResult<PlayEpisodeResp>?>
        get() = _playResult

    private val _adResult = MutableLiveData<ApiResult<AdResp>?>()
    val adResultView : MutableLiveData<ApiResult<AdResp>?>
        get() = _adResult

    /** The play result, under the names the splash screen uses. */
    val lastPlayData: MutableLiveData<ApiResult<PlayEpisodeResp>?>
        get() = _playResult

    /**
     * Resolves through playResultView, so it is the same play LiveData as lastPlayData.
     */
    val lastPlayResult: MutableLiveData<ApiResult<PlayEpisodeResp>?>
        get() = playResultView

    /** The ad config result, under the name AppConfig writes. */
    val adResult: MutableLiveData<ApiResult<AdResp>?>
        get() = _adResult

}
