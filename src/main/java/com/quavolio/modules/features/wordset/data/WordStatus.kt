package com.quavolio.modules.features.wordset.data

/**
 * Knowledge filter of a words request; EMPTY asks for every status.
 */
enum class WordStatus(val value: String) {
    EMPTY("")
}
