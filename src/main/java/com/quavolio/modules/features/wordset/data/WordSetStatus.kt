/*
 * Word set statuses learning and learned, each with its string form.
 */
package com.quavolio.modules.features.wordset.data

enum class WordSetStatus(val value: String) {
    LEARNING("learning"),
    LEARNED("learned")
}
