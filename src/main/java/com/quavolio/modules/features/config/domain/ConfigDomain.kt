package com.quavolio.modules.features.config.domain

data class ConfigDomain(
    val isWelcomeTestEnable: Boolean,
    val isUserInterestsEnable: Boolean,
    val isAvailableExpressCourse: Boolean,
    val isAvailableGrammarCourse: Boolean,
    val isAvailableGlossaries: Boolean,
    val isAvailableGrammarTraining: Boolean,
    val isAvailableWordsTraining: Boolean,
    val isAvailableAudioTraining: Boolean,
    val isAvailableReadingTraining: Boolean,
    val isAvailableThematicCourses: Boolean,
) {
    /** Leo Sprint battles are word trainings. */
    val isAvailableBattleLeoSprint: Boolean get() = isAvailableWordsTraining

    /** The dictionary's learn-words button starts word and audio trainings. */
    val isWordAudioTrainingsEnable: Boolean get() = isAvailableWordsTraining && isAvailableAudioTraining
}
