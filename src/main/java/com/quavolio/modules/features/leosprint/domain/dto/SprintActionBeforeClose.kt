package com.quavolio.modules.features.leosprint.domain.dto

/** What to ask the user before a sprint closes. */
enum class SprintActionBeforeClose {
    NOTHING,
    CONFIRM_END_LEOGUIDE,
    CONFIRM_CLOSE_LEOSPRINT
}
