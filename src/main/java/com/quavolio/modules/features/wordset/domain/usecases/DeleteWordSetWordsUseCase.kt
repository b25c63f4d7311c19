/*
 * Deletes chosen words from a word set and keeps the counts in step. The words are fetched first
 * so their learned flags can still be counted, then removed. Next the selected set's totals are
 * decreased by the removed and learned counts. Finally the selected set is read and its totals are
 * written back to the word set, which is then emitted.
 */
package com.quavolio.modules.features.wordset.domain.usecases

import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain

import io.reactivex.Single

class DeleteWordSetWordsUseCase(private val repository: IWordsetsRepository,
                                private val wordRepo: IWordRepository,
                                private val selectedWordSetRepository: ISelectedUserWordSetRepository) {

    fun execute(wordSetId: Long, wordsId: List<Long>, isDeleteFromDictionary: Boolean = false): Single<WordSetDomain> = wordRepo
            .getWordSetWords(wordSetId, wordsId)
            .flatMapCompletable { deletingWords ->
                repository.removeWords(wordSetId, wordsId, isDeleteFromDictionary)
                        .flatMapCompletable {
                            // For example, deleting three words of which one is learned calls
                            // removeWordsCount(3, 1).
                            val wordsCount = deletingWords.size
                            val learnedCount = deletingWords.count { word -> word.isLearned }
                            selectedWordSetRepository.removeWordsCount(wordsCount, learnedCount)
                        }
            }
            .andThen(selectedWordSetRepository.getSelectedWordSet())
            .flatMap { wordSet ->
                repository.updateWordsWithLearnedCount(wordSetId, wordSet.wordCount, wordSet.wordCountLearned)
                        .toSingleDefault(wordSet)
            }
}
