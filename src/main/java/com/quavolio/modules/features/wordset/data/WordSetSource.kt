/*
 * Word set sources own, global and all, each with its string form.
 */
package com.quavolio.modules.features.wordset.data

enum class WordSetSource(val value: String) {
    OWN("own"),
    GLOBAL("global"),
    ALL("all")
}
