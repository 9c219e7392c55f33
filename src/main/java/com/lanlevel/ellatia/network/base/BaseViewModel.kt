/*
 * Gives view models coroutine helpers that run a suspend block in viewModelScope and report the
 * outcome as ApiResult values, either into LiveData or through callbacks. Each helper can emit a
 * Loading state, raise the shared _isShowLoading flag and wait delayTime milliseconds before
 * running the block. It then publishes Success or Error and clears the flag. When the block
 * throws, a CoroutineExceptionHandler publishes Error instead. Three overloads also accept a
 * result only if it is a BaseInfo whose result flag is true, and treat anything else as an error.
 */
package com.lanlevel.ellatia.network.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlevel.ellatia.network.data.BaseInfo
import com.lanlevel.ellatia.network.listener.ApiException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ApiResult

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Message put into the ApiException when a block returns something that is not a BaseInfo.
     */
    private val unknownResponseTypeErrorMessage: String = "未知数据类型"

    /**
     * One flag is shared by every request of this view model, so with overlapping requests the
     * first one to finish sets it back to false.
     */
    val _isShowLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This is the same instance as _isShowLoading, not a read-only view, so a write through either
     * name changes both.
     */
    val isShowLoading: MutableStateFlow<Boolean> = _isShowLoading

    /**
     * @param [block]执行网络请求
     * [result]更新界面ui的值
     */
    fun <T> request(
        block: suspend () -> T,
        result: MutableLiveData<in ApiResult<T>>,
        isShowLoading: Boolean = false,
        delayTime: Long = 0
    ): Job {
        // Runs when the block or the delay throws something other than cancellation, so the
        // LiveData ends in Error and the flag is cleared instead of staying true.
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext: CoroutineContext,
                                        throwable: Throwable ->
                result.value = ApiResult.Error(throwable)
                _isShowLoading.value = false
            }
        return viewModelScope.launch(exceptionHandler) {
            if (isShowLoading){
                // Loading carries the current time in milliseconds.
                result.value = ApiResult.Loading(System.currentTimeMillis())
                _isShowLoading.value = true
            }
            // A value of zero skips the delay. For example, 300 waits 300 ms after Loading is
            // posted and before the block starts.
            if (delayTime != 0L){
                delay(delayTime)
            }
            // The block runs on viewModelScope's dispatcher, so it has to suspend rather than
            // block. Success is set only if the block returns normally.
            result.value = ApiResult.Success(block())
            _isShowLoading.value = false
        }
    }

    /**
     * Here the block already produces an ApiResult, which is posted unchanged. This variant never
     * touches _isShowLoading.
     */
    fun <T> requestBlockEvent(
        block: suspend () -> ApiResult<T>,
        respLiveData: MutableLiveData<ApiResult<T>>,
        isShowLoading: Boolean = false,
        delayTime: Long = 0
    ): Job {
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext: CoroutineContext,
                                        throwable: Throwable ->
                respLiveData.value = ApiResult.Error(throwable)
            }
        return viewModelScope.launch(exceptionHandler) {
            if (isShowLoading)
                respLiveData.value = ApiResult.Loading(System.currentTimeMillis())
            if (delayTime != 0L)
                delay(delayTime)
            // The block runs on Dispatchers.IO, and the assignment below happens after returning
            // to the scope's thread.
            val value = withContext(Dispatchers.IO) {
                return@withContext block()
            }
            respLiveData.value = value
        }
    }

    /**
     * Completion is reported through loadFinish, which is set to true after a success, a business
     * error or a thrown failure alike. No Loading state is emitted.
     */
    fun <T> request(
        block: suspend () -> T,
        result: MutableLiveData<ApiResult<T>>,
        loadFinish: MutableLiveData<Boolean>,
        delayTime: Long = 0L
    ): Job {

        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext: CoroutineContext,
                                        throwable: Throwable ->
                result.value = ApiResult.Error(throwable)
                loadFinish.value = true
            }
        return viewModelScope.launch(exceptionHandler) {
            if (delayTime != 0L) {
                delay(delayTime)
            }
            val blockValue = block()
            // Example: a BaseInfo with result false and message "m" becomes
            // Error(ApiException(false, "m", "")). A value that is not a BaseInfo becomes Error
            // with unknownResponseTypeErrorMessage.
            if (blockValue is BaseInfo) {
                if (blockValue.result) {
                    result.value = ApiResult.Success(blockValue)
                } else {
                    result.value = ApiResult.Error(ApiException(
                        blockValue.result,
                        blockValue.message,
                        ""
                    ))
                }
            } else {
                result.value =
                    ApiResult.Error(
                        ApiException(
                            false,
                            unknownResponseTypeErrorMessage,
                            ""
                        )
                    )
            }
            loadFinish.value = true
        }
    }

    /**
     * Callback form of the same BaseInfo check. The callbacks run on the scope's thread, and the
     * default callbacks ignore the outcome.
     */
    fun <T> request(
        block: suspend () -> T,
        successCallBack: (T) -> Unit = {},
        errorCallBack: (ApiResult.Error) -> Unit = {},
        loadingCallBack: (ApiResult.Loading) -> Unit = {},
        isShowLoading: Boolean = false,
        delayTime: Long = 0
    ): Job {
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext: CoroutineContext,
                                        throwable: Throwable ->
                errorCallBack(ApiResult.Error(throwable))
                _isShowLoading.value = false
            }
        return viewModelScope.launch(exceptionHandler) {
            if (isShowLoading) {
                loadingCallBack(ApiResult.Loading(System.currentTimeMillis()))
                _isShowLoading.value = true
            }
            if (delayTime != 0L) {
                delay(delayTime)
            }
            val blockValue = block()
            if (blockValue is BaseInfo) {
                if (blockValue.result) {
                    successCallBack(blockValue)
                } else {
                    errorCallBack(ApiResult.Error(ApiException(
                        blockValue.result,
                        blockValue.message,
                        ""
                    )))
                }
            } else {
                errorCallBack(ApiResult.Error(ApiException(false, unknownResponseTypeErrorMessage, "")))
            }
            // The flag is cleared only after the callbacks return. If a callback throws, the
            // exception handler calls errorCallBack and clears the flag instead.
            _isShowLoading.value = false
        }
    }

    /**
     * One callback receives every state: Loading first when isShowLoading is true, then either
     * Success or Error.
     */
    fun <T> request(
        block: suspend () -> T,
        resultCallBack: (ApiResult<T>) -> Unit = {},
        isShowLoading: Boolean = false,
        delayTime: Long = 0
    ): Job {
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext: CoroutineContext,
                                        throwable: Throwable ->
                resultCallBack(ApiResult.Error(throwable))
                _isShowLoading.value = false
            }
        return viewModelScope.launch(exceptionHandler) {
            if (isShowLoading){
                resultCallBack(ApiResult.Loading(System.currentTimeMillis()))
                _isShowLoading.value = true
            }
            if (delayTime != 0L){
                delay(delayTime)
            }
            val blockValue = block()
            if (blockValue is BaseInfo) {
                if (blockValue.result) {
                    resultCallBack(ApiResult.Success(blockValue))
                } else {
                    resultCallBack(ApiResult.Error(ApiException(
                        blockValue.result,
                        blockValue.message,
                        ""
                    )))
                }
            } else {
                resultCallBack(ApiResult.Error(ApiException(false, unknownResponseTypeErrorMessage, "")))
            }
            // When a thrown failure skips this line, the exception handler clears the flag
            // instead.
            _isShowLoading.value = false
        }
    }
}
