package com.quavolio.modules.features.phrazepuzzle.presentation.view

/** Where the phrase puzzle was started from; the finish screen leads back there. */
enum class PhrasePuzzleStartTrainingSource {
    TRAININGS_LIST,
    TASKS_LIST
}
