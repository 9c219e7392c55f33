/*
 * Fetches hot recommendations for scene 999. The request is signed with an MD5 of its query
 * parameters plus the build's sign secret.
 */
package app.search

import repository.ApiRepository
import com.galbeza.ellatia.BuildConfig
import com.lanlevel.ellatia.network.response.PlayleChoiceResp
import com.lanlevel.ellatia.util.AppConfig

suspend fun getSearchHotRecommend(page: Int?): PlayleChoiceResp =
    ApiRepository.api.hotRecommend(
        scene = 999,
        page = page,
        sign = ("page=$page&scene=999")
            .run {
                // The signed text must match the parameters sent. A null page is written as the
                // literal text null.
                AppConfig.md5(
                    str = "$this&signSecret=${BuildConfig.SIGN_SECRET}"
                )
            }
    )
