/*
 * Holds each word's outcome, with a status per training mechanic.
 */
package com.quavolio.next.core.model.training

data class WordTrainingResult(val words: List<Word>) {
    data class Word(val wordId: Long, val result: Map<WordTrainingMechanic, WordTrainingStatus>)
}
