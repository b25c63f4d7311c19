/*
 * Exception for blocked city routing; its message is optional and nullable.
 */
package com.quavolio.next.core.model.errors

class CityRoutingBlockedException(message: String? = null) : Exception(message)
