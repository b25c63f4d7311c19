/*
 * Turns the server error of a sign-in request into a LoginResults value for the caller.
 */
package com.quavolio.android.clean.repositories.mappers

import com.quavolio.android.clean.data.network.exceptions.ServerError
import com.quavolio.android.clean.data.network.response.NeoBaseResponse
import com.quavolio.android.clean.domain.LoginResults

object ErrorMessageMapper {
    @JvmStatic
    fun mapLoginError(error: ServerError): LoginResults = when (error.errorCode) {
        NeoBaseResponse.ERROR_INVALID_CREDENTIALS, NeoBaseResponse.ERROR_INCORRECT_AUTHORIZATION_DATA -> LoginResults.INVALID_CREDENTIALS
        NeoBaseResponse.ERROR_INVALID_COUNTRY -> LoginResults.INVALID_COUNTRY
        else -> LoginResults.FAILED
    }
}
