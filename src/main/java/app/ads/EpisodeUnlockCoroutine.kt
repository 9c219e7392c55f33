/*
 * Requests an unlock for a range of episodes of one ellatia. The three values are joined into a
 * query string, the string is signed with AppConfig.md5 together with the sign secret, and the
 * values and the signature are passed to api.getEpisodeUnlock.
 */
package app.ads

import repository.ApiRepository
import com.lanlevel.ellatia.network.request.EpisodeUnlockReq
import com.lanlevel.ellatia.network.response.EpisodeUnlockResp
import com.lanlevel.ellatia.util.AppConfig

object EpisodeUnlockCoroutine {



    suspend operator fun invoke(ellatia_id:Int?,episode_index_start:Int?,episode_index_end:Int?): EpisodeUnlockResp {
        val api = ApiRepository.getApi()
        // The keys are joined in a fixed order (end, then start, then id). A null argument is
        // written into the signed string as the text "null".
        val params = "episode_index_end=${episode_index_end}&episode_index_start=${episode_index_start}&ellatia_id=${ellatia_id}"
        // 参数签名
        val sign = AppConfig.md5("$params&signSecret=YOUR_SIGN_SECRET")
        var episodeUnlockReq = EpisodeUnlockReq()
        episodeUnlockReq.episodeIndexEnd = episode_index_end
        episodeUnlockReq.ellatiaId=ellatia_id
        episodeUnlockReq.sign=sign
        return api.getEpisodeUnlock(ellatia_id,episode_index_start,episode_index_end, sign = sign)
    }

}
