/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, so each is called from a
 * coroutine. Gson turns the JSON reply into the named response class. A reply with a non-2xx
 * status throws from the call instead of returning. Most calls also carry a sign value that the
 * caller computes.
 */
package repository

import com.lanlevel.ellatia.network.request.StationDataReq
import com.lanlevel.ellatia.network.request.StationReq
import com.lanlevel.ellatia.network.request.WidReq
import com.lanlevel.ellatia.network.response.AdResp
import com.lanlevel.ellatia.network.response.ConfigResp
import com.lanlevel.ellatia.network.response.EllatiaClassifyListResp
import com.lanlevel.ellatia.network.response.EpisodeUnlockResp
import com.lanlevel.ellatia.network.response.PlayEpisodeResp
import com.lanlevel.ellatia.network.response.PlayleChoiceResp
import com.lanlevel.ellatia.network.response.PlayleTabResp
import com.lanlevel.ellatia.network.response.RecordListResp
import com.lanlevel.ellatia.network.response.SearchResp
import com.lanlevel.ellatia.network.response.SendPlayResp
import com.lanlevel.ellatia.network.response.WatchEllatiaResp
import com.lanlevel.ellatia.station.WidData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's backend. Every request carries the device's wid header (see ApiRepository). */
interface ApiService {
    @GET("api/config")
    suspend fun getConfig(): ConfigResp

    /**
     * Both home calls hit api/home with the same query parameters, so only the scene value sent
     * tells the two requests apart. Retrofit leaves out a query parameter whose value is null, so
     * a null page sends no page at all.
     */
    @GET("api/home")
    suspend fun getHomeChoice(@Query("scene") scene: Int, @Query("page") page: Int?, @Query("sign") sign: String): PlayleChoiceResp

    @GET("api/home")
    suspend fun hotRecommend(@Query("scene") scene: Int, @Query("page") page: Int?, @Query("sign") sign: String): PlayleChoiceResp

    @GET("api/search")
    suspend fun searchResult(@Query("page") page: Int?, @Query("kw") kw: String, @Query("sign") sign: String): SearchResp

    @GET("api/categories")
    suspend fun getClassifyList(): EllatiaClassifyListResp

    /**
     * page defaults to null, so callers that omit it send no page parameter. A null pageId or
     * planId is left out in the same way.
     */
    @GET("api/blocks")
    suspend fun getTabs(@Query("page_id") pageId: String?, @Query("plan_id") planId: Int?, @Query("page") page: Int? = null): PlayleTabResp

    @GET("api/episodes")
    suspend fun getPlayEpisode(@Query("id") id: Int?, @Query("sign") sign: String): PlayEpisodeResp

    /**
     * Sent as a form-encoded body. As with queries, a null field is omitted from the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("api/unlock")
    suspend fun getEpisodeUnlock(
        @Field("ellatia_id") ellatiaId: Int?,
        @Field("episode_index_start") episodeIndexStart: Int?,
        @Field("episode_index_end") episodeIndexEnd: Int?,
        @Field("sign") sign: String
    ): EpisodeUnlockResp

    /**
     * is_following is sent as an integer, not a boolean.
     */
    @FormUrlEncoded
    @POST("api/follow")
    suspend fun followEllatia(
        @Field("ellatia_id") ellatiaId: Int?,
        @Field("is_following") isFollowing: Int?,
        @Field("sign") sign: String
    ): WatchEllatiaResp

    @FormUrlEncoded
    @POST("api/watch_records")
    suspend fun syncWatchRecords(@Field("data") data: String?, @Field("sign") sign: String?): WatchEllatiaResp

    @GET("api/records")
    suspend fun getRecordList(@Query("flag") flag: Int?, @Query("page") page: Int, @Query("sign") sign: String): RecordListResp

    @POST("api/send_play")
    suspend fun sendPlay(): SendPlayResp

    @GET("api/ad_config")
    suspend fun getAdConfig(@Query("ad_type") ad_type: Int, @Query("sign") sign: String): AdResp

    /**
     * The station and wid calls send req as a JSON body through the Gson converter.
     */
    @POST("api/station")
    suspend fun uploadStation(@Body req: StationReq): StationDataReq

    @POST("api/wid")
    suspend fun getWid(@Body req: WidReq): WidData
}
