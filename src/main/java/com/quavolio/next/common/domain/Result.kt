package com.quavolio.next.common.domain

/**
 * Outcome of a repository or use case call: the value, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}

inline fun <T> Result<T>.doOnSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

suspend inline fun <T> Result<T>.doSuspendOnSuccess(crossinline action: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}
