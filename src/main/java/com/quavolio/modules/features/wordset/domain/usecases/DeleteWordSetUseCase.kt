/*
 * Removes a word set from the user's word sets; when withWords is true a separate repository call
 * also removes its words, and by default the words are kept.
 */
package com.quavolio.modules.features.wordset.domain.usecases

import com.quavolio.modules.core.corerepository.IWordsetsRepository

import io.reactivex.Completable

class DeleteWordSetUseCase(private val repository: IWordsetsRepository) {

    fun execute(wordSetId: Long, withWords: Boolean = false): Completable = if (withWords) {
        repository.deleteWordsetAndWordsFromUserWordsets(wordSetId)
    } else {
        repository.deleteWordsetFromUserWordsets(wordSetId)
    }
}
