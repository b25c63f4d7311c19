/*
 * Wraps a ServerError; the exception's message is that error's message.
 */
package com.quavolio.android.clean.data.network.exceptions

class BaseServerException(val error: ServerError) : RuntimeException(error.errorMessage)
