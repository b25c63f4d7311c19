package com.quavolio.android.clean.models

/** The language level the user picked in the welcome chat. */
data class WelcomeChatLevelModel(
    var levelCode: Int = UserLevel.NONE.code,
    var isUnknownSelected: Boolean = false
) {
    /** [code] is the level the server and preferences store, [value] the name sent to analytics. */
    enum class UserLevel(val code: Int, val value: String) {
        NONE(-1, "unknown"),
        ZERO(0, "zero"),
        BEGINNER(1, "beginner"),
        MIDDLE(2, "intermediate"),
        ADVANCED(3, "advanced")
    }
}
