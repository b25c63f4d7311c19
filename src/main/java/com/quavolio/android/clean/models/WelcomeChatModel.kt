package com.quavolio.android.clean.models

/** What the welcome chat asked the user: name, birth date, sex, and whether it was finished. */
data class WelcomeChatModel(
    var name: String? = null,
    var birthDateStr: String? = null,
    var sex: Sex? = null,
    var isServeyFinished: Boolean = false
) {
    enum class Sex(val code: Int) {
        NONE(0),
        MALE(1),
        FEMALE(2)
    }
}
