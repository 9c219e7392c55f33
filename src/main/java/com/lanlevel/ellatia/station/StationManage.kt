package com.lanlevel.ellatia.station

import android.content.Context
import android.util.Log
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.room.g_2
import androidx.room.k_2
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
        model.getStationEllatiaData().observe(owner, ResultObserver(MultiModeCallback(1), g_2(0), a_2(context, 0), k_2(0)))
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
