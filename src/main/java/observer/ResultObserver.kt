/*
 * Routes each state of an observed request result to one of four listeners. A screen can then
 * react separately to loading, to success, to a server-reported ApiException and to any other
 * failure.
 */
package observer

import androidx.lifecycle.Observer
import com.lanlevel.ellatia.network.listener.ApiException
import com.lanlevel.ellatia.network.listener.ApiExceptionListener
import com.lanlevel.ellatia.network.listener.LoadingListener
import com.lanlevel.ellatia.network.listener.OtherExceptionListener
import com.lanlevel.ellatia.network.listener.SuccessListener
import result.ApiResult

/** Hands each result to its listener; an error that is an ApiException goes to apiError. */
class ResultObserver<T>(
    private val loading: LoadingListener,
    private val apiError: ApiExceptionListener,
    private val otherError: OtherExceptionListener,
    private val success: SuccessListener<T>
) : Observer<ApiResult<T>?> {
    override fun onChanged(value: ApiResult<T>?) {
        when (value) {
            is ApiResult.Loading -> loading.onLoading()
            is ApiResult.Success -> success.onSuccess(value.data)
            is ApiResult.Error -> (value.throwable as? ApiException)?.let { apiError.onError(it) }
                ?: otherError.onError(value.throwable)
            // A null value calls no listener, and the Loading timestamp is never read.
            null -> {}
        }
    }
}
