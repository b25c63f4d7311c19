package com.quavolio.modules.core.global_constants

/** The English level the user picks: [code] as the server counts it, [value] for analytics. */
enum class LanguageLevel(val code: Int, val value: String) {
    NONE(-1, "unknown"),
    ZERO(0, "zero"),
    BEGINNER(1, "beginner"),
    MIDDLE(2, "intermediate"),
    ADVANCED(3, "advanced")
}
