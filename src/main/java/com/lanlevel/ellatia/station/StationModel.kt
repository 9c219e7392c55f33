package com.lanlevel.ellatia.station

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.report.model.EnvironmentInfo
import app.report.model.EventRecord
import app.report.model.IdentityInfo
import app.report.model.ReportedData
import com.google.gson.GsonBuilder
import com.lanlevel.ellatia.app.MyApplication
import com.lanlevel.ellatia.network.base.BaseViewModel
import com.lanlevel.ellatia.network.request.StationDataReq
import com.lanlevel.ellatia.network.request.StationReq
import com.lanlevel.ellatia.network.request.WidReq
import com.lanlevel.ellatia.util.AdSettings
import com.lanlevel.ellatia.util.CommonUtils
import com.lanlevel.ellatia.util.DeviceInfoUtils
import com.lanlevel.ellatia.util.PrefsHolder
import kotlin.jvm.internal.Ref.ObjectRef
import observer.ResultObserver
import repository.ApiRepository
import result.ApiResult
import store.EventStore
import store.LaunchEventStore
import ui.listeners.ResponseErrorHandler
import java.util.UUID

/**
 * Uploads the stored analytics (events and launches, with the device's environment and identity)
 * to the server, XOR-encoded with a key that travels as the request's secret, and asks the server
 * for the device id (wid) when none is stored.
 */
class StationModel : BaseViewModel() {
    /**
     * getStationEllatiaData and getRealTimeStationData return this same object, so observers of
     * either see every upload result.
     */
    private val stationData = MutableLiveData<ApiResult<StationDataReq>?>()
    private val widData = MutableLiveData<ApiResult<WidData>?>()

    /** The result of the last upload. */
    fun getStationEllatiaData(): MutableLiveData<ApiResult<StationDataReq>?> = stationData

    fun getRealTimeStationData(): MutableLiveData<ApiResult<StationDataReq>?> = stationData

    /** Sends what is stored; the uploaded rows are cleared once the server has them. */
    fun getStationData(context: Context) {
        val appContext = context.applicationContext
        // filterIsInstance keeps only EventRecord rows and drops nulls and any other type.
        val events = EventStore.dao(appContext).all.filterIsInstance<EventRecord>()
        val launches = LaunchEventStore.recordDao(appContext).getAll()
        // The timestamp records when the payload was built, not when the server receives it.
        val data = ReportedData(environment(appContext), events, identity(), launches, System.currentTimeMillis())
        // A new random key is made for every request. It is sent as secret beside the data it
        // encodes, so each upload is decoded with its own key.
        val key = UUID.randomUUID().toString()
        val req = StationReq().apply {
            w_data = CommonUtils.encodeXor(GsonBuilder().disableHtmlEscaping().create().toJson(data), key)
            secret = key
            channel = AdSettings.getChannel()
        }
        // onClearData runs inside the request block only after uploadStation returns. If that call
        // throws, the stored events and launches stay for the next upload.
        request({ ApiRepository.api.uploadStation(req).also { onClearData() } }, stationData)
    }

    /** Asks the server for this device's wid; ResponseErrorHandler decodes and stores the answer. */
    fun getWidData(): MutableLiveData<ApiResult<WidData>?> {
        // The key is held in an ObjectRef so that ResponseErrorHandler decodes the answer with the
        // same key used here.
        val key = ObjectRef<String>().apply { element = UUID.randomUUID().toString() }
        val req = WidReq().apply {
            // Only the identity is sent here; events and launches go through getStationData.
            w_data = CommonUtils.encodeXor(GsonBuilder().disableHtmlEscaping().create().toJson(identity()), key.element)
            secret = key.element
            channel = AdSettings.getChannel()
        }
        val store = ResponseErrorHandler(key, 2)
        // observeForever has no owner, so this observer stays registered, and every getWidData
        // call adds another one on the same widData.
        widData.observeForever(ResultObserver<Any?>({}, {}, {}, store))
        request({ ApiRepository.api.getWid(req) }, widData)
        return widData
    }

    /** Removes the uploaded events and launches. */
    fun onClearData() {
        // This uses the application context, so it does not depend on a screen still being alive
        // when the request finishes.
        val context = MyApplication.getAppContext()
        EventStore.dao(context).delete()
        LaunchEventStore.recordDao(context).deleteAll()
    }

    private fun environment(context: Context): EnvironmentInfo {
        // System resources give the whole display in pixels, and the size is sent as width x
        // height, for example "1080x2400".
        val metrics = Resources.getSystem().displayMetrics
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return EnvironmentInfo(
            Build.MODEL, 1, Build.VERSION.RELEASE, Build.BRAND, AdSettings.getNetworkType(context), context.packageName,
            "${metrics.widthPixels}x${metrics.heightPixels}", PrefsHolder.prefs!!.getLong("first_activate_time", 0L),
            packageInfo.versionCode
        )
    }

    /**
     * This is rebuilt on every call, so a wid stored after getWidData appears in the next upload.
     */
    private fun identity() = IdentityInfo(
        AdSettings.getAndroidId(), AdSettings.getImei(), AdSettings.getOaid(), AdSettings.getTrustedId(), AdSettings.getUid(),
        DeviceInfoUtils.getUserAgent(), AdSettings.getWid()
    )
}
