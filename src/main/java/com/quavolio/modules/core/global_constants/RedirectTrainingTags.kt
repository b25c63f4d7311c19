package com.quavolio.modules.core.global_constants

/** Last path segment of a deep link that opens a reading training. */
enum class RedirectTrainingReadingTag(val tag: String) {
    BUILD_STORY("build_story"),
    SET_WORD("set_word"),
    SET_SPACES("set_spaces");

    companion object {
        fun findTrainingByTag(tag: String): RedirectTrainingReadingTag? = values().find { it.tag == tag }
    }
}

/** Last path segment of a deep link that opens a listening training. */
enum class RedirectTrainingListeningTag(val tag: String) {
    AUDIO_STORY("audio_story"),
    SENTENCE("sentence");

    companion object {
        fun findTrainingByTag(tag: String): RedirectTrainingListeningTag? = values().find { it.tag == tag }
    }
}

/** Last path segment of a deep link that opens a word training (the trainings' own tags). */
enum class RedirectWordTrainingTag(val tag: String) {
    BRAIN_STORM("brainstorm"),
    WORD_TRANSLATE("word_translate"),
    TRANSLATE_WORD("translate_word"),
    AUDIO_WORD("audio_word"),
    WORD_PUZZLE("word_puzzle"),
    WORDS_CARDS("words_cards"),
    PHRASE_PUZZLE("phrase_puzzle"),
    REPETITION("repetition");

    companion object {
        fun findTrainingByTag(tag: String): RedirectWordTrainingTag? = values().find { it.tag == tag }
    }
}
