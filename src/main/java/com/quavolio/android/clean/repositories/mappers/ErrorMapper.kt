package com.quavolio.android.clean.repositories.mappers

import com.quavolio.android.clean.data.network.exceptions.ServerError
import com.quavolio.android.clean.data.network.response.NeoBaseResponse

object ErrorMapper {
    /** A response without a message gets one naming its code. */
    @JvmStatic
    fun mapServerError(response: NeoBaseResponse): ServerError =
            ServerError(response.errorCode, response.message ?: "Server error ${response.errorCode}")
}
