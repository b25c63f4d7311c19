package com.quavolio.next.data.repository.dictionary

import androidx.paging.PagingData
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordStatus
import kotlinx.coroutines.flow.Flow

/** The words of the user's dictionary. */
interface WordsRepository {
    /** The user's words page by page, only those with [status] when it is given. */
    fun getWords(status: WordStatus?): Flow<PagingData<Word>>

    /** Takes the words [ids] out of the user's dictionary. */
    suspend fun deleteWords(ids: List<Long>): Result<Unit>

    /** Gives each word (by id) its learning status. */
    suspend fun changeWordsStatus(statuses: Map<Long, WordStatus>): Result<Unit>
}
