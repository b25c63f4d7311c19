package com.quavolio.next.core.model.training

/** How the user closed the result of a word-translate exercise. */
enum class WordTranslateResult { CONTINUE, SKIP }
