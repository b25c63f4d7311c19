package com.quavolio.modules.features.wordset.data.network

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.features.wordset.data.WordCategory
import com.quavolio.modules.features.wordset.data.WordDictionaryResponseValue
import com.quavolio.modules.features.wordset.data.WordInWordDictionaryRequest
import com.quavolio.modules.features.wordset.data.WordSetType
import com.quavolio.modules.features.wordset.data.WordStatus
import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.data.mappers.mapWordResponseGroupedToDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import io.reactivex.Single

/**
 * Pages the words of a word set straight from the server. A page starts after the last word of
 * the previous one; a page without words ends the list.
 */
class WordSetWordsPagingSource(
    private val api: DictionaryApi,
    private val wordSetId: Long,
    private val type: WordSetType
) : RxPagingSource<WordSetWordsPagingOffset, WordDomain>() {

    override fun loadSingle(
        params: LoadParams<WordSetWordsPagingOffset>
    ): Single<LoadResult<WordSetWordsPagingOffset, WordDomain>> {
        // Catalog and user sets are asked the same way, by the set's id.
        return api.getWords(createWordSetWordsRequest(wordSetId, params.key, params.loadSize))
            .map<LoadResult<WordSetWordsPagingOffset, WordDomain>> { response ->
                LoadResult.Page(
                    data = mapWordResponseGroupedToDomain(response.data.orEmpty()),
                    prevKey = null,
                    nextKey = nextWordSetWordsOffset(response)
                )
            }
            .onErrorReturn { LoadResult.Error(it) }
    }

    /** A refresh always starts from the first page. */
    override fun getRefreshKey(state: PagingState<WordSetWordsPagingOffset, WordDomain>): WordSetWordsPagingOffset? = null
}

internal fun createWordSetWordsRequest(
    wordSetId: Long,
    offset: WordSetWordsPagingOffset?,
    limit: Int
): WordInWordDictionaryRequest = WordInWordDictionaryRequest(
    wordsetId = wordSetId,
    mode = 0,
    category = WordCategory.NULL.value,
    isRecommended = WordStatus.EMPTY.value,
    offset = offset?.let { WordsDictionaryOffset(it.wordId) },
    limit = limit,
    query = "",
    wordsetGlobalId = "",
    groupName = offset?.groupName
)

/** The offset after the last word of the last group that has words, or null when none has. */
internal fun nextWordSetWordsOffset(response: WordDictionaryResponseValue): WordSetWordsPagingOffset? {
    val lastGroup = response.data.orEmpty().lastOrNull { !it.words.isNullOrEmpty() } ?: return null
    return WordSetWordsPagingOffset(lastGroup.words!!.last().wordId, lastGroup.groupName)
}
