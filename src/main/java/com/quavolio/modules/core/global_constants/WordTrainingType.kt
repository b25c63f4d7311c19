package com.quavolio.modules.core.global_constants

/** Word trainings, by the id [value] the server and the analytics use for each. */
enum class WordTrainingType(val value: String) {
    WORD_TRANSLATE("word_translate"),
    TRANSLATE_WORD("translate_word"),
    LEO_SPRINT("leo_sprint"),
    WORD_BUILDER("word_puzzle"),
    WORD_CARDS("words_cards"),
    PHRASE_PUZZLE("phrase_puzzle"),
    BRAIN_STORM("brainstorm"),
    WORD_LISTENING("audio_word"),
    REPETITION("repetition"),
    SAVANNAH("savannah")
}
