/*
 * Word set content types, recommended or all, each with its string form.
 */
package com.quavolio.modules.features.wordset.data

enum class WordSetContentType(val value: String) {
    RECOMMENDED("recommended"),
    ALL("all")
}
