package com.quavolio.next.data.repository.dictionary

import androidx.paging.PagingData
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.CustomWord
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordStatus
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The words of the user's dictionary. */
interface WordsRepository {
    /** The user's words page by page, only those with [status] when it is given. */
    fun getWords(status: WordStatus?): Flow<PagingData<Word>>

    /** Takes the words [ids] out of the user's dictionary. */
    suspend fun deleteWords(ids: List<Long>): Result<Unit>

    /** Gives each word (by id) its learning status. */
    suspend fun changeWordsStatus(statuses: Map<Long, WordStatus>): Result<Unit>

    /** The word [id], from the user's dictionary or the common one. */
    suspend fun getWord(id: Long): Result<Word>

    /** Puts the common word [id] into the user's dictionary. */
    suspend fun addWord(id: Long): Result<Unit>

    /** Makes the user's own [word], with its picture [image] when there is one. */
    suspend fun createWord(word: CustomWord, image: File?): Result<Unit>
}
