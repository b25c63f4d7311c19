/*
 * Exception for a missing account; its message may be null.
 */
package com.quavolio.next.core.model.errors

class AccountNotFoundException(message: String? = null) : Exception(message)
