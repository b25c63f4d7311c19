package com.quavolio.next.domain.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.model.None
import com.quavolio.next.data.repository.dictionary.WordsRepository
import javax.inject.Inject

/** Takes the words with the given ids out of the user's dictionary. */
class DeleteWordsUseCase @Inject constructor(
    private val repository: WordsRepository
) {
    suspend operator fun invoke(ids: List<Long>): Result<None> =
        when (val result = repository.deleteWords(ids)) {
            is Result.Success -> Result.Success(None)
            is Result.Error -> result
        }
}
