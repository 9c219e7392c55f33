/*
 * Calls the API's sendPlay endpoint with no arguments and returns its reply unchanged.
 */
package app.home.task

import com.lanlevel.ellatia.network.response.SendPlayResp
import repository.ApiRepository

class SendPlayCoroutine {
    suspend fun fetch(): SendPlayResp {
        return ApiRepository.api.sendPlay()
    }
}
