package com.quavolio.next.data.source.network.result

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Outcome of one call of a next service: the body on a 2xx, the HTTP code and the server's error
 * body on any other status, the exception when no answer came (NetworkError) or the answer could
 * not be read (UnknownError).
 */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class ServerError(val code: Int, val error: ErrorDto?) : ApiResult<Nothing>()
    data class NetworkError(val exception: IOException) : ApiResult<Nothing>()
    data class UnknownError(val throwable: Throwable) : ApiResult<Nothing>()
}

/**
 * Error body of a failed call, e.g. {"detail": "Not found"}; a body that is no such JSON is kept
 * whole as the detail.
 */
data class ErrorDto(
    @SerializedName("detail")
    val detail: String?
)

/**
 * Lets the services declare `suspend fun x(): ApiResult<T>`: each call is answered with an
 * ApiResult instead of throwing. A 2xx with no body (Unit services) gives Success(Unit).
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != ApiResult::class.java) return null
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }

    private class ApiResultCall<T : Any>(private val delegate: Call<T>) : Call<ApiResult<T>> {
        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ApiResultCall, Response.success(response.asApiResult()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    val result = if (t is IOException) ApiResult.NetworkError(t) else ApiResult.UnknownError(t)
                    callback.onResponse(this@ApiResultCall, Response.success(result))
                }
            })
        }

        @Suppress("UNCHECKED_CAST")
        private fun Response<T>.asApiResult(): ApiResult<T> {
            if (!isSuccessful) return ApiResult.ServerError(code(), parseError(errorBody()?.string() ?: message()))
            val body = body() ?: return ApiResult.Success(Unit as T)
            return ApiResult.Success(body)
        }

        private fun parseError(text: String?): ErrorDto? {
            if (text.isNullOrBlank()) return null
            val dto = runCatching { Gson().fromJson(text, ErrorDto::class.java) }.getOrNull()
            return if (dto?.detail != null) dto else ErrorDto(text)
        }

        override fun execute(): Response<ApiResult<T>> = Response.success(
            try {
                delegate.execute().asApiResult()
            } catch (e: IOException) {
                ApiResult.NetworkError(e)
            } catch (e: Throwable) {
                ApiResult.UnknownError(e)
            }
        )

        override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
