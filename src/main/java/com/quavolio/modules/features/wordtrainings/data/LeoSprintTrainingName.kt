/*
 * Maps the rapid repetition training to the name string that requests send.
 */
package com.quavolio.modules.features.wordtrainings.data

enum class LeoSprintTrainingName(var networkName: String)  {
    WORD_GET_RAPID_REPETITION("word_get_rapid_repetition")
}
