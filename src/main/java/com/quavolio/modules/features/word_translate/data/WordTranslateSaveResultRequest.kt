/*
 * Carries one training's results for saving: a word set id, a word-to-status map and a training
 * name.
 */
package com.quavolio.modules.features.word_translate.data

open class WordTranslateSaveResultRequest(
    val data: TrainingData,
    val trainingName: String = "word_set_word_translate"
) {

    data class TrainingData(
        val wordSetId: Long,
        val words: Map<Long, Int>
    )
}
