package result

/** The state of one request: loading, its answer, or what went wrong. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val throwable: Throwable) : ApiResult<Nothing>()

    /**
     * time makes two Loading values from different moments unequal as data-class values.
     */
    data class Loading(val time: Long) : ApiResult<Nothing>()
}
