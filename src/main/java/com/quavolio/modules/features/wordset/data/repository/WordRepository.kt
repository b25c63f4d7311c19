/*
 * Reads and updates the words of word sets by combining the dictionary API, a local word database
 * and a paging cache. Grouped word lists come from the network or the database; a caching policy
 * decides whether the database is read, left alone, appended to or replaced, and every network
 * branch first syncs the word set's global id. Paged lists pair a remote mediator, which fills the
 * database, with a DAO paging source read from that database. Learning-status changes go to the
 * server first and only then to the local word row. Two mutable fields hold an offset and a group
 * name, which serve as default arguments for request builders and are reset and rewritten by the
 * global word set load.
 */
package com.quavolio.modules.features.wordset.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.RxPagingSource
import androidx.paging.rxjava2.flowable

import com.quavolio.modules.core.CachingPolicy
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.core.global_constants.WordProgress
import com.quavolio.modules.features.wordset.data.DateGroupRequestParam
import com.quavolio.modules.features.wordset.data.SetWordRequestActions
import com.quavolio.modules.features.wordset.data.SetWordRequestModes
import com.quavolio.modules.features.wordset.data.SetWordStatusRequest
import com.quavolio.modules.features.wordset.data.SetWordStatusRequestData
import com.quavolio.modules.features.wordset.data.WordCategory
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordDictionaryResponseValue
import com.quavolio.modules.features.wordset.data.WordInWordDictionaryRequest
import com.quavolio.modules.features.wordset.data.WordSetType
import com.quavolio.modules.features.wordset.data.WordStatus
import com.quavolio.modules.features.wordset.data.WordsDictionaryOffset
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource
import com.quavolio.modules.features.wordset.data.mappers.mapDictionaryResponseValueToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapDictionaryResponseValueToWordDomain
import com.quavolio.modules.features.wordset.data.mappers.mapDictionaryResponseValueToWordGroupsWithWordsEntities
import com.quavolio.modules.features.wordset.data.mappers.mapWordGroupsWithWordsEntityToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapWordResponseGroupedToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetWordEntityToDomain
import com.quavolio.modules.features.wordset.data.network.WordSetWordsPagingOffset
import com.quavolio.modules.features.wordset.data.network.WordSetWordsPagingSource
import com.quavolio.modules.features.wordset.data.network.WordSetWordsRemoteMediator
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class WordRepository(
    private var api: DictionaryApi,
    private var databaseSource: IWordDatabaseSource,
    private val wordSetWordsDao: WordSetWordEntityDao,
    private val wordSetWordsRemoteKeyDao: WordSetWordsRemoteKeyDao,
    private var selectedWordSetRepository: IWordsetsRepository
) : IWordRepository {
    private var offsetIdWords: WordsDictionaryOffset? = null//каждый раз при загрузке данны нужно менять в зависимости от даты
    private var dateGroupRequestParam: DateGroupRequestParam =
        DateGroupRequestParam()//по умолчанию первая загрузка

    /**
     * Sends one UPDATE/LEARNING action whose only sense id is the word's id and whose data maps
     * the learning-status key to the new status. If the server call fails, the local row is not
     * touched. If only the local update fails, the error is swallowed and the server response is
     * still emitted.
     */
    override fun setWordLearningStatus(word: WordDomain): Single<WordChangeStateResponse> {
        val dataValues = HashMap<String, Any>()
        dataValues[WORD_LEARNING_STATUS] = word.learningStatus

        val senseIds = listOf(word.id)
        val body = SetWordStatusRequest(
            arrayOf(
                SetWordStatusRequestData(
                    SetWordRequestActions.UPDATE.value,
                    SetWordRequestModes.LEARNING.value, dataValues, senseIds
                )
            )
        )
        // The local update is chained inside flatMap, so it starts only after the server has
        // answered successfully.
        return api.setWords(body)
            .flatMap { wordChangeState ->
                updateWordEntityLearningStatus(word)
                    .toSingleDefault(wordChangeState)
                    .onErrorReturn { wordChangeState }
            }
    }

    /**
     * Loads the stored word by id, rewrites its status through mapLearningStatus and writes the
     * same entity back through the DAO.
     */
    private fun updateWordEntityLearningStatus(word: WordDomain): Completable {
        return wordSetWordsDao.getWord(word.id)
            .flatMapCompletable { wordEntity ->
                wordEntity.learningStatus = mapLearningStatus(word.learningStatus)
                // The repeatable flag is reset to 0 on every status change, whichever status is
                // set.
                wordEntity.repeatable = 0
                wordSetWordsDao.updateWord(wordEntity)
            }
    }

    /**
     * Only LEARNED maps to FINISHED_TRAINING; every other value, including unknown ints, maps to
     * NOT_TRAINED.
     */
    private fun mapLearningStatus(learningStatus: Int): Int =
        if (learningStatus == WordDomain.LearningWordStatus.LEARNED.value) {
            WordProgress.FINISHED_TRAINING.value
        } else {
            WordProgress.NOT_TRAINED.value
        }

    /**
     * The state is cleared first, so this request always starts with a null offset and the group
     * name "start". A non-empty response then stores where it ended; a null or empty response
     * yields an empty list and leaves the state cleared.
     */
    override fun getWordsFromGlobalWordSet(wordsetId: Long): Single<List<WordDomain>> {
        clearCacheData()
        // The omitted arguments take their defaults from the fields at call time, which is why
        // clearCacheData must run before this line.
        return api.getWords(createWordsetGetWordsRequest(wordsetId)).map {
            if (!it.data.isNullOrEmpty()) {
                updateOffsetForLoading(it)
                mapWordResponseGroupedToDomain(it.data)
            } else {
                listOf()
            }
        }
    }

    override fun getUserWordSetWordsGrouped(
        wordsetId: Long,
        offest: WordsDictionaryOffset?,
        groupName: String?,
        cachingPolicy: CachingPolicy
    ): Single<MutableSet<GroupedWordDomain>> {
        // Because this when has no else branch, a new CachingPolicy value will not compile until
        // it gets a branch here. Errors from the global id sync or from any database write fail
        // the whole Single, even when the network call succeeded.
        return when (cachingPolicy) {
            // Network only: the database is neither read nor written.
            CachingPolicy.LOAD_NETWORK_NOT_READ_NOT_WRITE_CACHE ->
                api.getWords(createWordsetGetWordsRequest(wordsetId, offest, groupName))
                    .flatMap { response ->
                        updateUserWordSetGlobalId(response, wordsetId)
                            .andThen(Single.just(response))
                    }.map { mapDictionaryResponseValueToDomain(it.data.toMutableSet()).toMutableSet() }
            // The entity mapping runs inside fromCallable, so a mapping exception becomes an
            // onError instead of being thrown while the chain is built. The response is emitted
            // only after the stored words and groups have been replaced.
            CachingPolicy.LOAD_NETWORK_AND_REWRITE_CURRENT_CACHE ->
                api.getWords(createWordsetGetWordsRequest(wordsetId, offest, groupName))
                    .flatMap { response ->
                        updateUserWordSetGlobalId(response, wordsetId)
                            .andThen(
                                Single.fromCallable {
                                    mapDictionaryResponseValueToWordGroupsWithWordsEntities(response)
                                }
                                    .flatMapCompletable {
                                        databaseSource.removeAllWordsAndGroupsWithInsertNew(it)
                                    }
                                    .andThen(Single.just(response))
                            )
                    }
                    .map { mapDictionaryResponseValueToDomain(it.data.toMutableSet()).toMutableSet() }
            // Same flow as the rewrite branch, except that the mapped entities are added to what
            // is stored rather than replacing it.
            CachingPolicy.LOAD_NETWORK_AND_WRITE_CACHE ->
                api.getWords(createWordsetGetWordsRequest(wordsetId, offest, groupName))
                    .flatMap { response ->
                        updateUserWordSetGlobalId(response, wordsetId)
                            .andThen(
                                Single.fromCallable {
                                    mapDictionaryResponseValueToWordGroupsWithWordsEntities(response)
                                }
                                    .flatMapCompletable {
                                        databaseSource.addWordsAndOptionallyAddGroups(it)
                                    }
                                    .andThen(Single.just(response))
                            )
                    }
                    .map { mapDictionaryResponseValueToDomain(it.data.toMutableSet()).toMutableSet() }
            // Reads only the database, so no global id sync happens. The fixed 30 passed as the
            // last argument differs from the 100 used in network requests.
            CachingPolicy.FORCE_READ_CACHE ->
                databaseSource.getWordSetWordsGrouped(wordsetId, offest, groupName, 30)
                    .map { mapWordGroupsWithWordsEntityToDomain(it).toMutableSet() }
        }
    }

    /**
     * Runs only when the response carries a word set with an id. The looked-up domain value is
     * never used; the lookup only gates whether the update runs, and a failed lookup fails the
     * Completable. The global id is stored for the wordSetId argument, not for the id in the
     * response.
     */
    private fun updateUserWordSetGlobalId(
        response: WordDictionaryResponseValue,
        wordSetId: Long
    ): Completable {
        if (response.wordSet != null && response.wordSet!!.id != null) {
            return selectedWordSetRepository.findSelectedUserWordsetDomainById(
                response.wordSet!!.id!!
            )
                .flatMapCompletable {
                    if (response.wordSet!!.globalid != null) {
                        selectedWordSetRepository.updateUserWordSetGlobalId(
                            response.wordSet!!.globalid!!,
                            wordSetId
                        )
                    } else {
                        Completable.complete()
                    }
                }
        } else {
            return Completable.complete()
        }
    }

    /**
     * Network only, with no caching and no global id sync. Copying into a new set collapses groups
     * that are equal to each other.
     */
    override fun getUserWordSetWordsGroupedWitFilter(
        wordsetId: Long,
        offest: WordsDictionaryOffset?,
        groupName: String?,
        wordset: WordsetFilter
    ): Single<MutableSet<GroupedWordDomain>> {
        return api.getWords(
            createWordsetGetWordsFiltersRequest(
                wordsetId, offest,
                groupName, wordset
            )
        )
            .map {
                val result = mutableSetOf<GroupedWordDomain>()
                mapDictionaryResponseValueToDomain(it.data.toMutableSet()).forEach { groupedWord ->
                    result.add(groupedWord)
                }
                return@map result
            }
    }

    override fun getUserWordsSearch(
        wordsetId: Long,
        searchString: String
    ): Observable<List<WordDomain>> {
        // The request has no offset or group, category NULL and a limit of 100.
        return api.getWordsDictionary(createDictionaryGetSearchWordsRequest(wordsetId, searchString))
            .map { mapDictionaryResponseValueToWordDomain(it) }
    }

    /**
     * Returns a new network-backed paging source on each call. Paging cannot reuse a source after
     * it is invalidated, so callers must request a fresh one each time.
     */
    override fun getWordSetWords(
        wordSetId: Long,
        type: WordSetType
    ): RxPagingSource<WordSetWordsPagingOffset, WordDomain> {
        return WordSetWordsPagingSource(
            api,
            wordSetId,
            type
        )
    }

    /**
     * Database only: maps every stored word of the set to the domain type.
     */
    override fun getWordSetWords(wordSetId: Long): Single<List<WordDomain>> {
        return wordSetWordsDao.getWordsByWordSet(wordSetId)
            .map { list ->
                list.map { wordEntity ->
                    mapWordSetWordEntityToDomain(wordEntity)
                }
            }
    }

    override fun getWordSetWords(
        wordSetId: Long,
        wordsId: List<Long>
    ): Single<List<WordDomain>> {
        // Like the overload above, but restricted to the given word ids.
        return wordSetWordsDao.getWordsByWordSet(wordSetId, wordsId)
            .map { list ->
                list.map { wordEntity ->
                    mapWordSetWordEntityToDomain(wordEntity)
                }
            }
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun getWordSetWordsPagingData(
        wordSetId: Long,
        type: WordSetType,
        config: PagingConfig,
        forceRefresh: Boolean
    ): Flowable<PagingData<WordDomain>> {
        // The remote mediator loads pages from the network into the DAO tables, while the UI pages
        // only from the database. The factory lambda builds a new DAO source after each
        // invalidation, and entities are mapped to domain objects page by page as they are
        // emitted.
        return Pager(
            config = config,
            remoteMediator = WordSetWordsRemoteMediator(
                api,
                wordSetWordsDao,
                wordSetWordsRemoteKeyDao,
                wordSetId,
                type,
                forceRefresh
            ),
            pagingSourceFactory = {
                wordSetWordsDao.getPagingSource(wordSetId)
            }
        ).flowable.map { pagingData ->
            pagingData.map { wordEntity ->
                mapWordSetWordEntityToDomain(wordEntity)
            }
        }
    }

    /**
     * The group name is changed on the existing DateGroupRequestParam object rather than by
     * replacing the object.
     */
    override fun clearCacheData() {
        offsetIdWords = null
        dateGroupRequestParam.groupName = "start"
    }

    /**
     * The defaults read the state fields at the moment of the call. The filter map decides
     * category and isRecommended. MODE_BASIC is passed by position, so it must stay the second
     * argument.
     */
    private fun createWordsetGetWordsFiltersRequest(
        wordsetId: Long,
        offset: WordsDictionaryOffset? = offsetIdWords,
        groupName: String? = dateGroupRequestParam.groupName,
        filters: WordsetFilter?
    ): WordInWordDictionaryRequest {
        val newOfset = offset
        return WordInWordDictionaryRequest(
            wordsetId = wordsetId,
            MODE_BASIC,
            category = getCategoryByWordsType(filters),
            isRecommended = getKnowlegesByWordsType(filters),
            offset = newOfset,
            limit = 100,
            query = "",
            wordsetGlobalId = "",
            groupName = groupName

        )
    }

    /**
     * Unfiltered request: category and isRecommended are both WordStatus.EMPTY and the limit is
     * 100.
     */
    private fun createWordsetGetWordsRequest(
        wordsetId: Long,
        offest: WordsDictionaryOffset? = offsetIdWords,
        groupName: String? = dateGroupRequestParam.groupName
    ): WordInWordDictionaryRequest {
        return WordInWordDictionaryRequest(
            wordsetId = wordsetId,
            MODE_BASIC,
            category = WordStatus.EMPTY.value,
            isRecommended = WordStatus.EMPTY.value,
            offset = offest,
            groupName = groupName,
            limit = 100,
            query = "",
            wordsetGlobalId = ""
        )
    }

    /**
     * Unlike the plain request, category is WordCategory.NULL, and the offset and group name are
     * always null whatever the state holds.
     */
    private fun createDictionaryGetSearchWordsRequest(
        wordsetId: Long,
        searchText: String
    ): WordInWordDictionaryRequest {
        return WordInWordDictionaryRequest(
            wordsetId = wordsetId,
            MODE_BASIC,
            offset = null,
            category = WordCategory.NULL.value,
            isRecommended = WordStatus.EMPTY.value,
            query = searchText,
            wordsetGlobalId = "",
            limit = 100,
            groupName = null
        )
    }

    private fun updateOffsetForLoading(listWordsetResponce: WordDictionaryResponseValue) {
        // the offset points at the last word of the last group that has any words
        val offsetGroup = listWordsetResponce.data.last { it.words?.isNotEmpty() ?: false }
        val lastWordId = offsetGroup?.words?.last()?.wordId
        // The same search runs again, so the group name always belongs to the group that supplied
        // lastWordId.
        dateGroupRequestParam.groupName =
            listWordsetResponce.data.last { it.words?.isNotEmpty() ?: false }.groupName
        // An existing offset object is mutated in place, so anything still holding it sees the new
        // word id.
        if (offsetIdWords != null) {
            offsetIdWords!!.wordId = lastWordId
        } else {
            offsetIdWords = WordsDictionaryOffset(lastWordId)
        }
    }

    /**
     * A null filter gives WordCategory.NULL. A filter with a null map or no true entry gives the
     * empty string. Only entries whose value is exactly true count, and the first one in map
     * iteration order wins: {A=false, B=true, C=true} yields B's idCode.
     */
    private fun getCategoryByWordsType(wordset: WordsetFilter?): String {
        return wordset?.let { filter ->
            filter.wordsTypeArray?.filter {
                it.value == true
            }?.keys?.firstOrNull()?.idCode ?: ""
        } ?: WordCategory.NULL.value
    }

    /**
     * Same selection as getCategoryByWordsType applied to wordsKnowledgeType, but a null filter
     * gives WordStatus.EMPTY.
     */
    private fun getKnowlegesByWordsType(wordset: WordsetFilter?): String {
        return wordset?.let { filter ->
            filter.wordsKnowledgeType?.filter {
                it.value == true
            }?.keys?.firstOrNull()?.idCode ?: ""
        } ?: WordStatus.EMPTY.value
    }

    companion object {
        /**
         * The mode passed to every request builder in this class.
         */
        const val MODE_BASIC = 0

        /**
         * The key under which setWordLearningStatus puts the new status in the request data map.
         */
        private const val WORD_LEARNING_STATUS = "learningStatus"
    }
}
