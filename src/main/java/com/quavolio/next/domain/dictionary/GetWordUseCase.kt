package com.quavolio.next.domain.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.data.repository.dictionary.WordsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The word [wordId] once it is loaded; a failed load ends the flow with its error. */
class GetWordUseCase @Inject constructor(
    private val repository: WordsRepository
) {
    operator fun invoke(wordId: Long): Flow<Word> = flow {
        when (val result = repository.getWord(wordId)) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
        }
    }
}
