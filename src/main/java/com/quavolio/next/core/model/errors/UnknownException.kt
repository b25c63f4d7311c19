/*
 * Exception for errors of no known kind; its message is optional.
 */
package com.quavolio.next.core.model.errors

class UnknownException(message: String? = null) : Exception(message)
