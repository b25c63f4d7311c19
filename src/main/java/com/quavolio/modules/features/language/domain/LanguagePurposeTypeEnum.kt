package com.quavolio.modules.features.language.domain

/** Why the language screen is opened; passed to it as a Serializable argument. */
enum class LanguagePurposeTypeEnum {
    FIRST_LANGUAGE_CHOOSE,
    CHANGE_NATIVE_LANGUAGE,
    CHANGE_TARGET_LEARNING_ACTIVE_LANGUAGE,
    ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE
}
