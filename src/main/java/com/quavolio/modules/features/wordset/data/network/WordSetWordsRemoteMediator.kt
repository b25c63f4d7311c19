package com.quavolio.modules.features.wordset.data.network

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxRemoteMediator
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.features.wordset.data.WordSetType
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao
import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordEntity
import com.quavolio.modules.features.wordset.data.database.entity.WordSetWordsRemoteKey
import com.quavolio.modules.features.wordset.data.mappers.mapWordItemsToWordSetWordEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Loads the words of a word set page by page from the server into the word_set_words table; the
 * list reads the table. The offset of the next page is kept in the set's remote key, which is
 * removed once the last page has come.
 */
@OptIn(ExperimentalPagingApi::class)
class WordSetWordsRemoteMediator(
    private val api: DictionaryApi,
    private val wordSetWordsDao: WordSetWordEntityDao,
    private val remoteKeyDao: WordSetWordsRemoteKeyDao,
    private val wordSetId: Long,
    private val type: WordSetType,
    private val forceRefresh: Boolean
) : RxRemoteMediator<Int, WordSetWordEntity>() {

    /** Stored words are shown as they are unless a refresh is asked for. */
    override fun initializeSingle(): Single<InitializeAction> =
        Single.just(if (forceRefresh) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH)

    override fun loadSingle(loadType: LoadType, state: PagingState<Int, WordSetWordEntity>): Single<MediatorResult> {
        val result: Single<MediatorResult> = when (loadType) {
            LoadType.PREPEND -> Single.just<MediatorResult>(MediatorResult.Success(endOfPaginationReached = true))
            LoadType.REFRESH -> loadPage(null, true)
            LoadType.APPEND -> remoteKeyDao.remoteKeyByWordSet(wordSetId)
                .map { WordSetWordsPagingOffset(it.wordId, it.groupName) }
                .map<Single<MediatorResult>> { offset -> loadPage(offset, false) }
                // No key: nothing loaded yet starts from the first page; words already loaded
                // mean the last page has come.
                .toSingle(
                    if (state.lastItemOrNull() == null) loadPage(null, false)
                    else Single.just<MediatorResult>(MediatorResult.Success(endOfPaginationReached = true))
                )
                .flatMap { it }
        }
        return result.onErrorReturn { MediatorResult.Error(it) }
    }

    private fun loadPage(offset: WordSetWordsPagingOffset?, clearStored: Boolean): Single<MediatorResult> {
        return api.getWords(createWordSetWordsRequest(wordSetId, offset, PAGE_SIZE))
            .flatMap { response ->
                val words = response.data.orEmpty().flatMap { group ->
                    group.words.orEmpty().map { mapWordItemsToWordSetWordEntity(wordSetId, it) }
                }
                val nextOffset = nextWordSetWordsOffset(response)
                val clear = if (clearStored) {
                    wordSetWordsDao.deleteByWordSet(wordSetId).andThen(remoteKeyDao.deleteByWordSet(wordSetId))
                } else {
                    Completable.complete()
                }
                val saveKey = if (nextOffset != null) {
                    remoteKeyDao.insertOrReplace(WordSetWordsRemoteKey(wordSetId, nextOffset.wordId, nextOffset.groupName))
                } else {
                    remoteKeyDao.deleteByWordSet(wordSetId)
                }
                clear.andThen(wordSetWordsDao.insertAll(words))
                    .andThen(saveKey)
                    .toSingleDefault<MediatorResult>(MediatorResult.Success(endOfPaginationReached = nextOffset == null))
            }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
