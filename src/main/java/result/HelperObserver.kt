/*
 * Adapts an observed request result to four lambdas, which a caller passes in place of listener
 * objects.
 */
package result

import androidx.lifecycle.Observer
import com.lanlevel.ellatia.network.listener.ApiException

/** Observes a result with lambdas: the answer, a refused request, a failure, then completion. */
class HelperObserver<T>(
    private val onSuccess: (T) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Int, String?) -> Unit,
    private val onBizError: (ApiException) -> Unit
) : Observer<ApiResult<T>?> {
    /**
     * Loading and null return before onComplete, so completion fires only after a success or an
     * error. A failure that is not an ApiException reports code -1 with the throwable's message,
     * which may be null.
     */
    override fun onChanged(value: ApiResult<T>?) {
        when (value) {
            is ApiResult.Success -> onSuccess(value.data)
            is ApiResult.Error -> (value.throwable as? ApiException)?.let(onBizError)
                ?: onError(-1, value.throwable.message)
            else -> return
        }
        onComplete()
    }
}
