package com.quavolio.modules.features.dashboard.domain.dto

/** What a dashboard task opens. */
enum class TaskType {
    TRAINING,
    JUNGLE,
    COURSE,
    GRAMMAR_TRAINING,
    WORD_TRAINING,
    TEST,
    BANNER,
    BATTLE
}
