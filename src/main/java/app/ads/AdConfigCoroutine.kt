package app.ads

import repository.ApiRepository
import com.lanlevel.ellatia.network.response.AdResp
import com.lanlevel.ellatia.util.AppConfig

object AdConfigCoroutine {


    /**
     *广告类型
     */
    suspend operator fun invoke(ad_type:Int): AdResp {
        val api = ApiRepository.getApi()
        // The signed string must list parameters exactly as sent; changing the key name or format
        // here breaks the signature match.
        val params = "ad_type=${ad_type}"
        // 参数签名
        val sign = AppConfig.md5("$params&signSecret=YOUR_SIGN_SECRET")
        return api.getAdConfig(ad_type=ad_type,sign=sign)
    }


    /** The request as a block for BaseViewModel.request, as AppConfig builds it. */
    operator fun invoke(ad_type: Int, unused: Any?): suspend () -> AdResp = { invoke(ad_type) }
}
