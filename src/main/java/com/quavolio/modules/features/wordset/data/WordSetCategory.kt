/*
 * Word set categories word, phrase and all, each with its string form.
 */
package com.quavolio.modules.features.wordset.data

enum class WordSetCategory(val value: String) {
    WORD("word"),
    PHRASE("phrase"),
    ALL("all")
}
