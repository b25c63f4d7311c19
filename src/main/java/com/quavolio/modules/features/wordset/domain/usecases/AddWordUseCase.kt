/*
 * Adds a word with its chosen translation to a word set by delegating to the dictionary
 * repository. Each response is mapped into WordAddedTranslateDomain. The model fields are passed
 * through unchanged, except the word id, which is wrapped in a list, and the translation, which is
 * turned into a map.
 */
package com.quavolio.modules.features.wordset.domain.usecases

import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.features.wordset.data.mappers.mapWordAddTranslateStateResponseToDomain
import com.quavolio.modules.features.wordset.domain.dto.AddWordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordAddedTranslateDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue

import io.reactivex.Observable

class AddWordUseCase(private var wordsRepository: IDictionaryWordsSearchAndTranslateRepository) {

    fun execute(model: AddWordDomain): Observable<WordAddedTranslateDomain> {
        return wordsRepository.addWordWithTranslateByWordsetId(

                if (model.wordId != null) {
                    listOf(model.wordId)
                } else {
                    null
                },
                model.wordValue,
                mapSelectedTranslateVariant(model.wordTranslate),
                model.wordSetId,
                model.invertTranslate,
                model.wordContext,
                model.wordContextTranslate,
                model.imageUrl
        )
                .map { dto ->
                    mapWordAddTranslateStateResponseToDomain(dto)
                }
    }

    /**
     * Builds at most one translation entry: a value with id null becomes mapOf(0L to value), and a
     * null translateValue gives an empty map, so no translation variant is sent.
     */
    private fun mapSelectedTranslateVariant(wordTranslate: WordsTranslateValue): Map<Long, String> {
        return if (wordTranslate.translateValue != null) {
            mapOf((wordTranslate.id ?: 0L) to wordTranslate.translateValue!!)
        } else {
            emptyMap()
        }
    }
}
