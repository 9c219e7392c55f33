/*
 * Ties one analytics upload to a screen. getStation makes a new StationModel, observes its result
 * LiveData for the owner's lifecycle, and only then starts the request. The handle functions only
 * write to the log.
 */
package com.lanlevel.ellatia.station

import android.content.Context
import android.util.Log
import androidx.core.view.inputmethod.PageResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.room.MultiCallbackAdapter
import androidx.room.MultiKindCallback
import app.callback.MultiModeCallback
import com.lanlevel.ellatia.network.listener.ApiException
import com.lanlevel.ellatia.network.request.StationDataReq
import observer.ResultObserver

/** Starts the analytics upload from a screen; its result callbacks only log. */
object StationManage {
    private const val TAG = "StationManage"

    @JvmStatic
    fun getStation(context: Context, owner: LifecycleOwner) {
        val model = StationModel()
        // LiveData removes this observer once the owner is destroyed. A result that arrives while
        // the owner is stopped is delivered when the owner starts again.
        model.getStationEllatiaData().observe(owner, ResultObserver(MultiModeCallback(1), MultiCallbackAdapter(0), PageResultCallback(context, 0), MultiKindCallback(0)))
        model.getStationData(context)
    }

    @JvmStatic
    fun handleLoading() = Log.d(TAG, "uploading")

    @JvmStatic
    fun handleApiError(exception: ApiException?) = Log.w(TAG, "upload refused: ${exception?.errMsg}")

    @JvmStatic
    fun handleError(context: Context?, throwable: Throwable?) = Log.w(TAG, "upload failed: ${throwable?.message}")

    @JvmStatic
    fun ignoreStationRequest(req: StationDataReq?) = Log.d(TAG, "uploaded")
}
