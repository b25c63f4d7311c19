package com.quavolio.modules.core.api

/** How a training result marks a word for the server: learned (answered right) or not. */
enum class LearningStatusRequestParam(val statusValue: Int) {
    NOT_LEARNED(0),
    LEARNED(1)
}
