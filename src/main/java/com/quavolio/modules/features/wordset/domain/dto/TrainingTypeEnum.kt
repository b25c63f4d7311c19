package com.quavolio.modules.features.wordset.domain.dto

/**
 * Word trainings: [id] and [tag] name a training in the server's lists, [minimunWordsAmount] is
 * the fewest words it runs with.
 */
enum class TrainingTypeEnum(val id: String, val tag: String, val minimunWordsAmount: Int = 0) {
    BRAINSTORM("brainstorm", "brainstorm", 5),
    LEO_SPRINT("leo_sprint", "leo_sprint"),
    WORD_TRANSLATE("word_translate", "word_translate"),
    TRANSLATE_WORD("translate_word", "translate_word"),
    AUDIO_WORD("audio_word", "audio_word"),
    WORD_PUZZLE("word_puzzle", "word_puzzle"),
    WORDS_CARD("words_cards", "words_cards"),
    PHRASE_PUZZLE("phrase_puzzle", "phrase_puzzle"),
    REPETITION("repetition", "repetition", 5)
}
