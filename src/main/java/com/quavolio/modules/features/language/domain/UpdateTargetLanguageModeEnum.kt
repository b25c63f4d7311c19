package com.quavolio.modules.features.language.domain

/**
 * Modes for setting the target language; only the second asks for preloaded data to be cleared.
 */
enum class UpdateTargetLanguageModeEnum {
    /**
     * Устанавливается в первый раз целевой язык для приложения.
     */
    FIRST_SET_TARGET_LANGUAGE,
    /**
     * Обновляется целевой язык. Все предзагруженные данные надо почистить.
     */
    UPDATE_TARGET_LANGUAGE_WITH_CLEAN_ALL_DATA
}
