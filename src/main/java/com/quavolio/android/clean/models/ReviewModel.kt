package com.quavolio.android.clean.models

/** A user review shown on the paywall; [rating] in stars. */
data class ReviewModel(
    val author: String,
    val message: String,
    val rating: Int
)
