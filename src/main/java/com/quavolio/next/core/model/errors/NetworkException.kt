/*
 * Exception for network failures; its message defaults to null.
 */
package com.quavolio.next.core.model.errors

class NetworkException(message: String? = null) : Exception(message)
