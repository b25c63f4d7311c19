/*
 * Turns the dictionary service's translation answer into a CustomWord, copying the word and its
 * translation and carrying the server's reversed flag as isReversed. Any failed call becomes the
 * matching Result.Error from asResultError.
 */
package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.CustomWord
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.DictionaryService

class WordSearchRepositoryImpl(
    private val dictionaryService: DictionaryService,
) : WordSearchRepository {

    override suspend fun translateWord(word: String): Result<CustomWord> =
        when (val result = dictionaryService.translateWord(word)) {
            is ApiResult.Success -> Result.Success(
                CustomWord(
                    word = result.value.word,
                    translate = result.value.translate,
                    isReversed = result.value.isReversedTranslate,
                )
            )
            else -> result.asResultError()
        }
}
