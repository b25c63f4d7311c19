/*
 * Applies learning statuses to several words in one repository call and reports only whether it
 * worked.
 */
package com.quavolio.next.domain.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.common.domain.model.None
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.data.repository.dictionary.WordsRepository
import javax.inject.Inject

/** Gives each word (by id) its learning status. */
class ChangeWordStatusUseCase @Inject constructor(
    private val repository: WordsRepository
) {
    /**
     * Keys are word ids; the repository's success data is replaced by None, and any error passes
     * through as is.
     */
    suspend operator fun invoke(statuses: Map<Long, WordStatus>): Result<None> =
        when (val result = repository.changeWordsStatus(statuses)) {
            is Result.Success -> Result.Success(None)
            is Result.Error -> result
        }
}
