package com.quavolio.modules.features.wordset.data

/**
 * Which word sets a request asks for: the catalog or the user's own.
 */
enum class WordSetType(val value: String) {
    GLOBAL("global"),
    USER("user")
}
