package com.quavolio.android.clean.data.network.exceptions

/** An error the server reported: its code (null when the answer had none) and message. */
data class ServerError(val errorCode: Int?, val errorMessage: String)
