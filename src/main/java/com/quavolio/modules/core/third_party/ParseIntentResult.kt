/*
 * Holds a parsed third-party result or its error; because O is covariant, Failed fits any result
 * type.
 */
package com.quavolio.modules.core.third_party

sealed class ParseIntentResult<out O> {
    data class Parsed<O>(val result: O) : ParseIntentResult<O>()
    data class Failed(val error: Throwable) : ParseIntentResult<Nothing>()
}
