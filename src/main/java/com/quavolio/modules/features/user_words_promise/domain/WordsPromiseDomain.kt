package com.quavolio.modules.features.user_words_promise.domain

/** The daily word counts the user can promise, in the order they are offered. */
data class WordsPromiseDomain(
    val promises: List<Int> = listOf(5, 10, 15, 20)
)
