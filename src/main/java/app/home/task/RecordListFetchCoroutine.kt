/*
 * Fetches one page of the record list, signing the request with an MD5 of a query-style string
 * that holds flag, page and the build's sign secret, and can itself be run as a suspend lambda.
 */
package app.home.task

import com.galbeza.ellatia.BuildConfig
import com.lanlevel.ellatia.network.response.RecordListResp
import com.lanlevel.ellatia.util.AppConfig
import kotlin.coroutines.Continuation
import repository.ApiRepository

class RecordListFetchCoroutine(
    private val flag: Int?,
    private val page: Int
) : suspend () -> RecordListResp {
    /** The form the list screens construct it in: (flag, page, continuation), the continuation unused. */
    constructor(flag: Int?, page: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(flag, page)

    override suspend fun invoke(): RecordListResp = fetch()

    suspend fun fetch(): RecordListResp {
        // A null flag becomes the text null here, for example flag=null&page=2&signSecret=… before
        // hashing.
        val signStr = AppConfig.md5("flag=$flag&page=$page&signSecret=${BuildConfig.SIGN_SECRET}")
        return ApiRepository.api.getRecordList(flag, page, signStr)
    }
}
