/*
 * Adds a word through the repository and reduces the outcome to success or failure.
 */
package com.quavolio.next.domain.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.model.None
import com.quavolio.next.data.repository.dictionary.WordsRepository
import javax.inject.Inject

/** Puts the word [wordId] into the user's dictionary. */
class AddWordUseCase @Inject constructor(
    private val repository: WordsRepository
) {
    /**
     * The repository's success payload is dropped in favour of None, and an error is returned
     * unchanged.
     */
    suspend operator fun invoke(wordId: Long): Result<None> =
        when (val result = repository.addWord(wordId)) {
            is Result.Success -> Result.Success(None)
            is Result.Error -> result
        }
}
