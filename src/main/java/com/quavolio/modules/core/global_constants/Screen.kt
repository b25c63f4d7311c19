package com.quavolio.modules.core.global_constants

/** Screens that ask for a rating or open support, by the [type] sent with the request. */
enum class Screen(val type: String) {
    PROFILE("profile"),
    JUNGLE("jungle"),
    TRAINING_WORD("training_word")
}
