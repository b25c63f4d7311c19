/*
 * Holds the lists of animation URLs for right and wrong answers, with separate grammar variants,
 * and falls back to one built-in URL per list.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Because all four lists have defaults, a key missing from the JSON yields a one-element list
 * holding the matching constant below, not null.
 */
data class TrainingV2LeoAnimationConfigAnimation(
    @SerializedName("right")
    val right: List<String> = listOf(DEFAULT_RIGHT_URL),
    @SerializedName("wrong")
    val wrong: List<String> = listOf(DEFAULT_WRONG_URL),
    @SerializedName("rightForGrammar")
    val rightForGrammar: List<String> = listOf(DEFAULT_GRAMMAR_RIGHT_URL),
    @SerializedName("wrongForGrammar")
    val wrongForGrammar: List<String> = listOf(DEFAULT_GRAMMAR_WRONG_URL)
) {

    companion object {
        const val DEFAULT_RIGHT_URL = "https://cdn-download.example/leocity-answers-animation/right.json"
        const val DEFAULT_WRONG_URL = "https://cdn-download.example/leocity-answers-animation/wrong.json"
        const val DEFAULT_GRAMMAR_RIGHT_URL = "https://cdn-download.example/leocity-grammar-animation/right.json"
        const val DEFAULT_GRAMMAR_WRONG_URL = "https://cdn-download.example/leocity-grammar-animation/wrong.json"
    }
}
