package app.ads

import repository.ApiRepository
import com.lanlevel.ellatia.network.response.PlayEpisodeResp
import com.lanlevel.ellatia.util.AppConfig

object PlayEpisodeCoroutine {



    /**
     * A null id is signed as "id=null", so the signature covers the same text the request carries.
     */
    suspend operator fun invoke(id:Int?): PlayEpisodeResp {
        val api = ApiRepository.getApi()
        val params = "id=${id}"
        // 参数签名
        val sign = AppConfig.md5("$params&signSecret=YOUR_SIGN_SECRET")
        return api.getPlayEpisode(id, sign)
    }

    /** The request as a block for BaseViewModel.request, as the splash screen builds it. */
    operator fun invoke(id: Int?, unused: Any?): suspend () -> PlayEpisodeResp = { invoke(id) }

}
