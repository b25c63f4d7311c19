/*
 * Backs the user's word list with the dictionary service: getWords pages through the server's list
 * with Paging 3, and each other call makes one request and turns its outcome into a Result. Every
 * failure goes through asResultError, so callers see NetworkException or UnknownException rather
 * than an ApiResult. The companion's extensions translate word statuses two ways: into DTO values
 * for the status change request, and into query strings for the list filter.
 */
package com.quavolio.next.data.repository.dictionary

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.CustomWord
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.word_training.mapper.asWord
import com.quavolio.next.data.source.database.dao.WordDao
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao
import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.DictionaryService
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class WordsRepositoryImpl(
    private val dictionaryService: DictionaryService,
    private val wordDao: WordDao,
    private val wordRemoteKeyDao: WordRemoteKeyDao,
) : WordsRepository {

    /**
     * A new WordsPagingSource is made on every invalidation, and a null status passes a null
     * filter, so all words are listed. The first load asks for three pages' worth (90 words),
     * which is Paging's default initial load size for a page size of 30.
     */
    override fun getWords(status: WordStatus?): Flow<PagingData<Word>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { WordsPagingSource(status?.asQueryValue()) }.flow

    override suspend fun deleteWords(ids: List<Long>): Result<Unit> =
        when (val result = dictionaryService.deleteWords(ids)) {
            is ApiResult.Success -> Result.Success(Unit)
            else -> result.asResultError()
        }

    override suspend fun changeWordsStatus(statuses: Map<Long, WordStatus>): Result<Unit> {
        // Each map entry becomes one item of the request body; an empty map sends an empty list.
        val body = statuses.map { (id, status) -> ChangeWordsStatusDto.Word(id, status.asDtoStatus()) }
        return when (val result = dictionaryService.changeWordsStatus(body)) {
            is ApiResult.Success -> Result.Success(Unit)
            else -> result.asResultError()
        }
    }

    override suspend fun getWord(id: Long): Result<Word> =
        when (val result = dictionaryService.getWord(id)) {
            is ApiResult.Success -> Result.Success(result.value.asWord())
            else -> result.asResultError()
        }

    override suspend fun addWord(id: Long): Result<Unit> =
        when (val result = dictionaryService.addWord(id)) {
            is ApiResult.Success -> Result.Success(Unit)
            else -> result.asResultError()
        }

    override suspend fun createWord(word: CustomWord, image: File?): Result<Unit> {
        val text = "text/plain".toMediaTypeOrNull()
        val picture = image?.let {
            MultipartBody.Part.createFormData("image", it.name, RequestBody.create("image/*".toMediaTypeOrNull(), it))
        }
        val result = dictionaryService.createWord(
            word = RequestBody.create(text, word.word),
            translate = RequestBody.create(text, word.translate),
            context = word.context?.let { RequestBody.create(text, it) },
            contextTranslate = word.contextTranslate?.let { RequestBody.create(text, it) },
            image = picture,
        )
        return when (result) {
            is ApiResult.Success -> Result.Success(Unit)
            else -> result.asResultError()
        }
    }

    /** Pages of the server's list; a page's key is the "next_page" the previous one gave. */
    private inner class WordsPagingSource(
        private val status: String?,
    ) : PagingSource<String, Word>() {

        /**
         * params.key is null on the first load, which asks for the start of the list. A null next
         * from the server ends the paging, and prevKey is always null, so pages load only forward.
         */
        override suspend fun load(params: LoadParams<String>): LoadResult<String, Word> =
            when (val result = dictionaryService.getWords(status, params.key, params.loadSize)) {
                is ApiResult.Success -> LoadResult.Page(
                    data = result.value.items.map { it.asWord() },
                    prevKey = null,
                    nextKey = result.value.next,
                )
                else -> LoadResult.Error((result.asResultError() as Result.Error).exception)
            }

        /**
         * Returning null makes every refresh start again from the first page.
         */
        override fun getRefreshKey(state: PagingState<String, Word>): String? = null
    }

    private companion object {
        const val PAGE_SIZE = 30

        /**
         * Both when expressions are exhaustive, so a new WordStatus will not compile until it is
         * mapped here. ON_REPEAT is REPEAT on the server side.
         */
        fun WordStatus.asDtoStatus(): WordUserFieldDto.Status = when (this) {
            WordStatus.NEW -> WordUserFieldDto.Status.NEW
            WordStatus.LEARNING -> WordUserFieldDto.Status.LEARNING
            WordStatus.LEARNED -> WordUserFieldDto.Status.LEARNED
            WordStatus.ON_REPEAT -> WordUserFieldDto.Status.REPEAT
        }

        /** The status as the server writes it (the SerializedName of WordUserFieldDto.Status). */
        fun WordStatus.asQueryValue(): String = when (this) {
            WordStatus.NEW -> "new"
            WordStatus.LEARNING -> "learning"
            WordStatus.LEARNED -> "learned"
            WordStatus.ON_REPEAT -> "repeat"
        }
    }
}
