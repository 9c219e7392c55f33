package launch

import com.lanlevel.ellatia.network.response.ConfigResp
import repository.ApiRepository
import kotlin.coroutines.Continuation

/** The splash screen's config request, as a block for BaseViewModel.request. */
class ConfigRequest(private val completion: Continuation<ConfigResp>?) : suspend () -> ConfigResp {
    /**
     * Suspends until getConfig answers. Its exceptions propagate to whoever invokes this block.
     */
    override suspend fun invoke(): ConfigResp = ApiRepository.api.getConfig()
}
