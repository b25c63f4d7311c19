/*
 * Adds words of a word set and then makes the resulting set the selected one. The chain fetches
 * the words, either all of them or only the listed ids, and passes their ids and learned count to
 * the repository. It then saves the returned set as selected and emits that same set.
 */
package com.quavolio.modules.features.wordset.domain.usecases

import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain

import io.reactivex.Single

class AddWordSetUseCase(private val wordSetRepo: IWordsetsRepository,
                        private val wordRepo: IWordRepository,
                        private val selectedWordSetRepo: ISelectedUserWordSetRepository) {

    /**
     * When addAll is true the wordsId argument is ignored. The inner wordsId shadows the parameter
     * and holds the ids of the words actually fetched; for example, three fetched words with two
     * learned lead to addWordSetWords(wordSetId, those three ids, 2).
     */
    fun execute(wordSetId: Long, wordsId: List<Long> = emptyList(), addAll: Boolean = false): Single<WordSetDomain> = getWordSetWords(wordSetId, wordsId, addAll)
            .flatMap { wordSetWordsList ->
                val wordsId = wordSetWordsList.map { it.id }
                val learnedWordsCount = wordSetWordsList.count { word -> word.isLearned }
                wordSetRepo.addWordSetWords(wordSetId, wordsId, learnedWordsCount)
            }
            .flatMap { wordSet: WordSetDomain ->
                selectedWordSetRepo.saveSelectedWordset(wordSet).toSingle { wordSet }
            }

    private fun getWordSetWords(wordSetId: Long, wordsId: List<Long>, addAll: Boolean): Single<List<WordDomain>> = if (addAll) {
        wordRepo.getWordSetWords(wordSetId)
    } else {
        wordRepo.getWordSetWords(wordSetId, wordsId)
    }
}
