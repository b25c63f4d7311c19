package com.quavolio.next.data.repository.dictionary.mapper

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.WordSource
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.model.errors.NetworkException
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.data.source.database.entity.WordEntitySource
import com.quavolio.next.data.source.database.entity.WordEntityStatus
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto
import com.quavolio.next.data.source.network.result.ApiResult

/**
 * The error a failed call stands for: no answer is a NetworkException (carrying the IOException),
 * an HTTP error or an unreadable answer an UnknownException. A Success has no error, so it is
 * reported as unknown too.
 */
fun ApiResult<*>.asResultError(): Result<Nothing> = when (this) {
    is ApiResult.NetworkError -> Result.Error(NetworkException(exception.message).apply { initCause(exception) })
    is ApiResult.ServerError -> Result.Error(UnknownException("HTTP $code: ${error?.detail}"))
    is ApiResult.UnknownError -> Result.Error(UnknownException(throwable.message).apply { initCause(throwable) })
    is ApiResult.Success -> Result.Error(UnknownException("no error in a successful result"))
}

/**
 * As asResultError(), but a server error (HTTP status) is turned into the error mapServerError
 * gives for it, e.g. a 404 into "not found".
 */
fun ApiResult<*>.asResultError(mapServerError: (ApiResult.ServerError) -> Throwable): Result<Nothing> =
    if (this is ApiResult.ServerError) Result.Error(mapServerError(this)) else asResultError()

/**
 * The value of a Success, after handing the Success to onSuccess; null for any failure.
 */
inline fun <T> ApiResult<T>.asResult(onSuccess: (ApiResult.Success<T>) -> Unit): T? = when (this) {
    is ApiResult.Success -> {
        onSuccess(this)
        value
    }
    else -> null
}

fun WordEntityStatus.asDomain(): WordStatus = when (this) {
    WordEntityStatus.NEW -> WordStatus.NEW
    WordEntityStatus.LEARNING -> WordStatus.LEARNING
    WordEntityStatus.LEARNED -> WordStatus.LEARNED
    WordEntityStatus.ON_REPEAT -> WordStatus.ON_REPEAT
}

fun WordStatus.asEntityStatus(): WordEntityStatus = when (this) {
    WordStatus.NEW -> WordEntityStatus.NEW
    WordStatus.LEARNING -> WordEntityStatus.LEARNING
    WordStatus.LEARNED -> WordEntityStatus.LEARNED
    WordStatus.ON_REPEAT -> WordEntityStatus.ON_REPEAT
}

fun WordEntitySource.asDomain(): WordSource = when (this) {
    WordEntitySource.GLOBAL -> WordSource.GLOBAL
    WordEntitySource.USER -> WordSource.USER
}

/**
 * The server's word status as the app shows it: a known word counts as learned, one to repeat as
 * on repeat; skipped, picked and not-interesting words have no learning status (null).
 */
fun WordUserFieldDto.Status.asDomain(): WordStatus? = when (this) {
    WordUserFieldDto.Status.NEW -> WordStatus.NEW
    WordUserFieldDto.Status.LEARNING -> WordStatus.LEARNING
    WordUserFieldDto.Status.LEARNED, WordUserFieldDto.Status.KNOW -> WordStatus.LEARNED
    WordUserFieldDto.Status.REPEAT -> WordStatus.ON_REPEAT
    WordUserFieldDto.Status.NOT_INTERESTING, WordUserFieldDto.Status.SKIP, WordUserFieldDto.Status.PICKED -> null
}
