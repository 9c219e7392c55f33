/*
 * Builds one Retrofit client for the backend when the object is first used. The same ApiService
 * instance is then handed to Java and Kotlin callers through three equivalent accessors.
 */
package repository

import com.galbeza.ellatia.BuildConfig
import com.lanlevel.ellatia.util.AdSettings
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Holds the one HTTP service of the app, at BuildConfig.BASE_URL. */
object ApiRepository {
    /**
     * The interceptor reads AdSettings.getWid() again on every request, so a wid obtained later is
     * sent from then on. A null wid is sent as an empty header. Connecting and reading each time
     * out after 15 seconds.
     */
    @JvmField
    val api: ApiService = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("wid", AdSettings.getWid().orEmpty()).build())
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    @JvmStatic
    val instance: ApiService
        get() = api

    @JvmStatic
    fun getApi(): ApiService = api

    @JvmStatic
    fun service(): ApiService = api
}
