/*
 * Exception for something not found; its message defaults to null.
 */
package com.quavolio.next.core.model.errors

class NotFoundException(message: String? = null) : Exception(message)
