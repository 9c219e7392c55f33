package com.lanlevel.ellatia.network.listener

/** The four parts of a request result that observer.ResultObserver hands on. */
fun interface LoadingListener {
    fun onLoading()
}

/**
 * Failures typed as ApiException come here, while OtherExceptionListener takes any other
 * Throwable.
 */
fun interface ApiExceptionListener {
    fun onError(exception: ApiException)
}

fun interface OtherExceptionListener {
    fun onError(throwable: Throwable)
}

fun interface SuccessListener<T> {
    fun onSuccess(data: T)
}
