package com.quavolio.modules.features.words.data

import com.quavolio.modules.core.corerepository.ISelectedWordRepository
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import io.reactivex.Completable

/**
 * Keeps the word the user picked (e.g. to open its card).
 */
class SelectedWordRepository : ISelectedWordRepository {
    @Volatile
    var selectedWord: WordDomain? = null
        private set

    override fun saveSelectedWordDomain(wordDomain: WordDomain): Completable =
        Completable.fromAction { selectedWord = wordDomain }
}
