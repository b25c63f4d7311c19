package com.quavolio.android.clean.data.network.exceptions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import retrofit2.HttpException

/**
 * The error part of a failed call: the JSON body when it holds one, else the HTTP status code
 * and message.
 */
fun HttpException.mapToBaseResponse(): NeoBaseResponse {
    val parsed = parseErrorBody()
    return if (parsed != null && parsed.hasError()) parsed else NeoBaseResponse(code(), message())
}

/** The JSON error body of a failed call; an empty answer (no error flags) when there is none. */
fun HttpException.mapToErrorResponse(): NeoBaseResponse = parseErrorBody() ?: NeoBaseResponse()

private fun HttpException.parseErrorBody(): NeoBaseResponse? {
    val body = response()?.errorBody()?.string()
    if (body.isNullOrBlank()) return null
    return try {
        Gson().fromJson(body, NeoBaseResponse::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}
