/*
 * Requests one page of search results for a keyword. The kw and page parameters are signed with an
 * MD5 over them plus the build's sign secret.
 */
package app.search

import repository.ApiRepository
import com.galbeza.ellatia.BuildConfig
import com.lanlevel.ellatia.network.response.SearchResp
import com.lanlevel.ellatia.util.AppConfig
import java.net.URLEncoder

suspend fun requestSearchResult(page: Int?, keyword: String): SearchResp =
    ApiRepository.api.searchResult(
        page = page,
        kw = keyword,
        sign = "kw=${URLEncoder.encode(keyword, "UTF-8")}&page=$page".run {
            // Only the signed text URL-encodes the keyword in UTF-8, while kw is passed as it is.
            // For example, "a b" with page 1 is signed as "kw=a+b&page=1".
            AppConfig.md5(
                str = "$this&signSecret=${BuildConfig.SIGN_SECRET}"
            )
        }
    )
