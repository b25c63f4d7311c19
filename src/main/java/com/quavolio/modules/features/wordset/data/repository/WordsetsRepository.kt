/*
 * Serves word sets, their words and dictionary statistics by combining DictionaryApi calls with
 * local DAOs and a key-value memory/disk cache. Most list reads choose at subscription time
 * between two orders. Network-first falls back to the DAOs on a network error. Cache-first goes to
 * the network when the cache read fails, or, for the user list, when the first page is empty. A
 * successful network load deletes and then re-inserts the cached rows it covers. Paging of the
 * user's own sets is shared state: the userWordSetPage cursor and the cached
 * "user_wordset_force_network_load" flag are both set by getUserWordsetList and decide where
 * getUserWordSetListNextPage reads, so the first must run before the second. Adding words or sets
 * needs a selected word set stored under "cached_wordset_item_key", which this code reads but
 * never writes.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.exceptions.NoMeatballsException
import com.quavolio.android.clean.models.booleanTypeFromToken
import com.quavolio.android.clean.models.dictionaryFilterModel
import com.quavolio.android.clean.models.wordSetDomain
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.api.isNoMeatballsError
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.wordset.data.DictionaryStatItem
import com.quavolio.modules.features.wordset.data.ModeRequest
import com.quavolio.modules.features.wordset.data.SetWordRequestActions
import com.quavolio.modules.features.wordset.data.SetWordStatusRequest
import com.quavolio.modules.features.wordset.data.SetWordStatusRequestData
import com.quavolio.modules.features.wordset.data.WordCategory
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordDictionaryResponseValue
import com.quavolio.modules.features.wordset.data.WordInWordSetRequest
import com.quavolio.modules.features.wordset.data.WordSetCategory
import com.quavolio.modules.features.wordset.data.WordSetContentType
import com.quavolio.modules.features.wordset.data.WordSetNoContentTypeRequest
import com.quavolio.modules.features.wordset.data.WordSetRequest
import com.quavolio.modules.features.wordset.data.WordSetRequestParams
import com.quavolio.modules.features.wordset.data.WordSetRequestParamsNoContentType
import com.quavolio.modules.features.wordset.data.WordSetRequestUserParams
import com.quavolio.modules.features.wordset.data.WordSetSource
import com.quavolio.modules.features.wordset.data.WordSetStatResponseValue
import com.quavolio.modules.features.wordset.data.WordSetType
import com.quavolio.modules.features.wordset.data.WordSetUserRequest
import com.quavolio.modules.features.wordset.data.WordsetAllSetsUserResponse
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao
import com.quavolio.modules.features.wordset.data.mappers.mapDictionaryStatEntityToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapDictionaryStatResponeToEntity
import com.quavolio.modules.features.wordset.data.mappers.mapGlobalEntitiesListToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapGlobalEntityToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapGlobalToUserEntity
import com.quavolio.modules.features.wordset.data.mappers.mapUserEntitiesListToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapUserEntityToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapWordResponseValueToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetItemToUserEntity
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetResponseToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetResponseToDomainEntity
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetResponseToGlobalEntity
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetResponseToUserEntity
import com.quavolio.modules.features.wordset.data.mappers.mapWordsetAllListToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapWordsetAllListToGlobalEntity
import com.quavolio.modules.features.wordset.data.mappers.mapWordsetAllListUserToDomain
import com.quavolio.modules.features.wordset.data.repository.dto.CurrentPage
import com.quavolio.modules.features.wordset.data.request.WordsetAction
import com.quavolio.modules.features.wordset.data.request.WordsetGlobalUpdateRequest
import com.quavolio.modules.features.wordset.data.request.WordsetUpdateGlobalRequestData
import com.quavolio.modules.features.wordset.data.request.WordsetUpdateRequest
import com.quavolio.modules.features.wordset.data.request.WordsetUpdateUserRequestData
import com.quavolio.modules.features.wordset.data.request.WordsetUpdateUserSetRequestData
import com.quavolio.modules.features.wordset.data.request.WordsetUserUpdateRequest
import com.quavolio.modules.features.wordset.data.response.WordSetUpdateData
import com.quavolio.modules.features.wordset.data.response.WordsetUpdateResponse
import com.quavolio.modules.features.wordset.domain.dto.DictionaryStatDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsetDetailDomain
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.ComplexityFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeFilter
import com.quavolio.android.utils.NetworkUtils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.Date

/**
 * Implements IWordsetsRepository over the API, the login token, the key-value cache and four DAOs.
 * The only mutable field is the user paging cursor, so every call on the same instance shares one
 * paging position.
 */
@Suppress("DEPRECATION")
class WordsetsRepository(
    private val api: DictionaryApi,
    private val manager: LoginManager,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val wordSetGlobalEntityDao: WordSetGlobalEntityDao,
    private val wordSetUserEntityDao: WordSetUserEntityDao,
    private val wordSetWordEntityDao: WordSetWordEntityDao,
    private val dictionaryStatDao: DictionaryStatEntityDao
) : IWordsetsRepository {

    /**
     * HEADERS_DATE is the response header name that getServerTime parses into a Date.
     */
    companion object {
        const val HEADERS_DATE = "date"
    }

    /**
     * Cursor for the user's own word sets. getUserWordsetList resets it, each network response
     * chunk advances it and sets its total, and each non-empty cached page advances it.
     */
    private var userWordSetPage = CurrentPage()

    /**
     * Requests global sets (category ALL, page 1, limit 300), maps them to global entities and
     * keeps the one whose networkId matches. That single entity is upserted into the global table
     * before it is returned as a domain object. A set missing from that one response ends in
     * firstOrError's NoSuchElementException, and the DAO is not touched.
     */
    override fun getWordSetById(wordSetId: Long): Single<WordSetDomain> {
        //Вытаскиваем все наборы и ищем нужный сами

        return api.getAllWordSets(createAllWordSetsRequest())
            .map { response ->
                return@map mapWordsetAllListToGlobalEntity(response)
            }
            .flatMapIterable { return@flatMapIterable it }
            .filter { wordset -> wordset.networkId == wordSetId }
            .firstOrError()
            .flatMap { wordset ->
                wordSetGlobalEntityDao.insertWordsets(listOf(wordset))
                    .andThen(Single.just(mapGlobalEntityToDomain(wordset)))
            }
    }

    /**
     * Observable.defer picks the branch when subscribed, not when called. In the forced branch
     * only network errors fall back to the cached recommended sets and other errors propagate. In
     * the unforced branch any error from the cache read switches to the network load, which also
     * refreshes the cache.
     */
    override fun getRecommendedWordsets(forceLoadFromNetwork: Boolean): Observable<List<WordSetDomain>> {

        return Observable.defer {
            if (forceLoadFromNetwork) {
                getRecommendedWordsetsFromNetworkWithCache()
                    .onErrorResumeNext(
                        Function {
                            // Throwing inside the resume Function re-emits the original error
                            // downstream instead of resuming.
                            if (NetworkUtils.isNetworkError(it)) getRecommendedWordsetsFromCache()
                            else throw it
                        }
                    )
            } else {
                getRecommendedWordsetsFromCache()
                    .onErrorResumeNext(
                        Function {
                            getRecommendedWordsetsFromNetworkWithCache()
                        }
                    )
            }
        }
    }

    /**
     * Returns the first page of the user's own sets and records where later pages must come from.
     */
    override fun getUserWordsetList(forceLoadFromNetwork: Boolean): Observable<List<WordSetDomain>> {
        // Runs at call time rather than at subscription, so a stream built but subscribed later
        // still starts from the reset cursor.
        userWordSetPage.clearPage()
        // The flag is written before any loading, and andThen makes the load wait for the write;
        // getUserWordSetListNextPage reads this flag.
        return memoryWithDiskCacheSource.putBoolean(
            "user_wordset_force_network_load",
            forceLoadFromNetwork
        )
            .andThen(Observable.defer {
                // Forced path: network with cache replacement; on a network error the first cached
                // page is served and the flag is flipped to false so later pages also come from
                // the database.
                if (forceLoadFromNetwork) {
                    // true means the fetched page replaces all cached user sets instead of being
                    // appended.
                    getUserWordsetListFromNetwork(true)
                        .onErrorResumeNext(
                            Function {
                                // The cursor was reset by clearPage, so this reads the first
                                // cached page; a non-empty page advances the cursor like a normal
                                // cache read.
                                if (NetworkUtils.isNetworkError(it)) getUserWordsetListFromCache(
                                    false
                                )
                                    .flatMap { items ->
                                        memoryWithDiskCacheSource.putBoolean(
                                            "user_wordset_force_network_load",
                                            false
                                        )
                                            .andThen(Observable.just(items))
                                    }
                                else throw it
                            }
                        )
                } else {
                    // Unforced path: the cache is tried first and the network is used only if that
                    // first page is empty.
                    getUserWordsetListFromCache(false)
                        .flatMap {
                            // An empty first page is taken to mean nothing is cached yet, so the
                            // network load replaces the cache and the flag is set to true, making
                            // later pages come from the network as well.
                            if (it.isEmpty()) {
                                getUserWordsetListFromNetwork(true).flatMap { networkItems ->
                                    memoryWithDiskCacheSource.putBoolean(
                                        "user_wordset_force_network_load",
                                        true
                                    )
                                        .andThen(Observable.just(networkItems))
                                }
                            } else Observable.just(it)
                        }
                }
            })

    }

    /**
     * If the flag was never stored, the cache's Maybe is empty and the returned Observable
     * completes without emitting a list.
     */
    override fun getUserWordSetListNextPage(): Observable<List<WordSetDomain>> {
        return memoryWithDiskCacheSource.get<Boolean>(
            "user_wordset_force_network_load",
            booleanTypeFromToken
        ).toObservable()
            .flatMap {
                // A true flag loads the next network page at the cursor and appends it to the
                // cache (clearExistsCache = false); false reads the next cached page.
                if (it) getUserWordsetListFromNetwork(false)
                else getUserWordsetListFromCache(true)
            }

    }

    /**
     * Returns the raw words response for one set; nothing is cached here.
     */
    override fun getWordSetWords(wordsetId: Long): Single<WordDictionaryResponseValue> {
        return api.getWords(createWordsInWordSetRequest(wordsetId))
    }

    /**
     * Global word sets narrowed by the filter's complexity, from the network or from the cached
     * ALL and RECOMMENDED rows.
     */
    override fun getFilteredSet(
        forceLoadFromNetwork: Boolean,
        wordsetFilter: WordsetFilter,
    ): Observable<List<WordSetDomain>> {

        return Observable.defer {
            if (forceLoadFromNetwork) {
                getFilteredWordsetsFromNetworkWithCache(wordsetFilter)
                    .onErrorResumeNext(
                        Function {
                            // On a network error the cached sets for the same complexity are
                            // served.
                            if (NetworkUtils.isNetworkError(it)) getFilteredWordsetsFromCache(
                                wordsetFilter
                            ).doOnNext { filteredSets ->
                                if (filteredSets.isEmpty()) {
                                    // Throwing from doOnNext turns an empty cached result into the
                                    // original network error, so callers see the failure rather
                                    // than an empty list.
                                    throw it
                                }
                            }
                            else throw it
                        }
                    )
            } else {
                // Any error from the cache read, not only network errors, switches to the network
                // load.
                getFilteredWordsetsFromCache(wordsetFilter)
                    .onErrorResumeNext(getFilteredWordsetsFromNetworkWithCache(wordsetFilter))
            }
        }
    }

    override fun getFilteredUserSet(
        forceLoadFromNetwork: Boolean,
        wordsetFilter: WordsetFilter,
    ): Observable<List<WordSetDomain>> {

        // The server already receives the status and source type from the filter, and
        // filterWordSet narrows the items again on the client by the selected knowledge status.
        val listWordSets = api.getAllUserWordSets(createFilteredWordsetByUserRequest(wordsetFilter))
            .filterWordSet(wordsetFilter)

        // Network failures fall back to the cache only when isUserCreated is exactly false (null
        // does not qualify) and the first selected knowledge option is SHOW_ALL; that fallback
        // returns every cached user set without filtering.
        return listWordSets.map { mapWordsetAllListUserToDomain(it) }
            .onErrorResumeNext(Function { throwable ->
                if (NetworkUtils.isNetworkError(throwable) && wordsetFilter.isUserCreated == false) {
                    // Only the first selected knowledge option counts, matching how the request
                    // and filterWordSet pick it.
                    when (wordsetFilter.listKnowlegesWordsetParamSelected
                        ?.firstOrNull { knowledge -> knowledge.isSelected }?.idCode) {
                        KnowledgeFilter.SHOW_ALL.idCode -> return@Function getAllUserSetsFromCache()
                        else -> return@Function Observable.error(throwable)
                    }
                } else return@Function Observable.error(throwable)
            })

    }

    /**
     * Keeps only items whose status equals the first selected knowledge option's idCode. With no
     * selection, no list or an empty idCode, the response passes through untouched.
     */
    private fun Observable<WordsetAllSetsUserResponse>.filterWordSet(
        filter: WordsetFilter,
    ): Observable<WordsetAllSetsUserResponse> {

        return map {
            // The id code is computed per emitted response, inside map, so the filter is read at
            // emission time.
            val status = filter.listKnowlegesWordsetParamSelected
                ?.firstOrNull { it.isSelected }
                ?.idCode

            if (!status.isNullOrEmpty())
                it.data.forEach {
                    // Reassigns items on the response objects in place, so the same objects carry
                    // the filtered list into the mapper.
                    it.items = it.items.filter { items -> items.status == status }
                }

            return@map it
        }
    }

    override fun increaseWordsWordsetCounter(
        wordsetId: Long,
        wordsCount: Int,
        countLearnedWordsAdded: Int,
    ): Completable {
        // Applies the same counts to the global table first and then to the user table. If the
        // global update fails, the user update never runs.
        return wordSetGlobalEntityDao.updateWordsCount(
            wordsetId,
            wordsCount,
            countLearnedWordsAdded
        )
            .andThen(
                wordSetUserEntityDao.increaseWordsCount(
                    wordsetId,
                    wordsCount,
                    countLearnedWordsAdded
                )
            )
    }

    /**
     * Writes absolute totals to the user table only; the global table is left as is.
     */
    override fun updateWordsWithLearnedCount(
        wordsetId: Long,
        wordsCount: Int,
        learnedWordsCount: Int,
    ): Completable {
        return wordSetUserEntityDao.updateWordsCountAndLearnedCount(
            wordsetId,
            wordsCount,
            learnedWordsCount
        )
    }

    /**
     * Empties both word set tables, global first; the words table and dictionary stat are not
     * touched.
     */
    override fun clearWordSetStorage(): Completable {
        return wordSetGlobalEntityDao.deleteAllGlobalWordSets()
            .andThen((wordSetUserEntityDao.deleteAllUserWordSets()))
    }

    /**
     * Links a user set row to a global set id in the user table.
     */
    override fun updateUserWordSetGlobalId(globalId: Long, wordSetId: Long): Completable {
        return wordSetUserEntityDao.updateWordSetGlobalId(
            globalId = globalId,
            wordSetId = wordSetId
        )
    }

    /**
     * Builds the detail for the selected cached set. If no set is selected, toSingle fails with
     * NoSuchElementException. Only the first data entry's words are used, and a null or empty data
     * list gives no words. isWordSet is true when the selected set has a non-zero wordSetId; the
     * delete methods below store 0 when they unlink a global set from its user set.
     */
    override fun getRecommendedWordSetItem(): Single<WordsetDetailDomain> {
        return getSelectedWordsetDomainFromCache()
            .toSingle()
            .flatMap { wordSet ->
                getWordSetWords(wordSet.id)
                    .map { response ->
                        return@map mapWordSetResponseToDomainEntity(
                            wordset = wordSet,
                            response = if (response.data.isNullOrEmpty()) emptyList() else response.data[0].words,
                            isWordSet = wordSet.wordSetId != 0L
                        )
                    }
            }
    }

    /**
     * Same first-data-entry rule as getRecommendedWordSetItem: a null or empty data list yields an
     * empty list, not an error.
     */
    override fun getWordSetWordsList(wordSetId: Long): Single<List<WordDomain>> {
        return getWordSetWords(wordSetId)
            .map { response ->
                if (response.data.isNullOrEmpty()) emptyList()
                else mapWordResponseValueToDomain(response.data[0].words)
            }
    }

    /**
     * Sends an ADD action carrying the global id and the chosen word ids, then updates the local
     * state through handleAddWords.
     */
    override fun addWordSetWords(
        wordSetId: Long,
        wordIds: List<Long>,
        wordCountLearned: Int,
    ): Single<WordSetDomain> {
        return api.setGlobalWordSets(createWordSetSelectedWordsAddRequest(wordSetId, wordIds))
            .flatMap { response ->
                handleAddWords(response, wordSetId, wordCountLearned)
            }
    }

    /**
     * Adds words to an existing user set on the server. The response body is ignored and the
     * cached selected set is returned as is, without DAO updates.
     */
    override fun addWordsToUserWordSet(
        wordSetId: Long,
        wordIds: List<Long>,
        globalId: Long,
    ): Single<WordSetDomain> {
        return api
            .addWordsToUserWordSet(createWordsToUserWordSet(wordSetId, globalId, wordIds))
            .flatMap { getSelectedWordsetDomainFromCache().toSingle() }
    }

    /**
     * Adds a whole global set. A null wordCountLearned lets the server's learned count be used, as
     * shown in updateWordSet.
     */
    override fun addWordsetToUserWordset(
        wordSetId: Long,
        wordCountLearned: Int?,
    ): Single<WordSetDomain> {
        return api.setGlobalWordSets(createWordsetAddRequest(wordSetId))
            .flatMap { response ->
                handleAddWords(response, wordSetId, wordCountLearned)
            }
    }

    /**
     * Shared by both global add paths. It links the global row to the user set the server created
     * or updated, and upserts that user row. It is called inside a flatMap lambda, so the thrown
     * NoMeatballsException reaches subscribers as onError.
     */
    private fun handleAddWords(
        response: WordsetUpdateResponse,
        wordSetId: Long,
        wordCountLearned: Int?,
    ): Single<WordSetDomain> {
        if (response.isNoMeatballsError())
            throw NoMeatballsException()

        // An empty data list gives null, and the cached set then keeps its old counts and
        // wordSetId while the link and insert below still run.
        val wordsetEntityData: WordSetUpdateData? = response.data.getOrNull(0)

        // The selected set must be cached and the global row for wordSetId must exist; each
        // missing value fails its toSingle with NoSuchElementException.
        return getSelectedWordsetDomainFromCache()
            .toSingle()
            .map { updateWordSet(it, wordsetEntityData, wordCountLearned) }
            .flatMap { wordSet ->
                wordSetGlobalEntityDao.getWordsetByNetworkId(wordSetId)
                    .toSingle()
                    .flatMap { globalWordSet ->
                        globalWordSet.wordSetIdUser = wordSet.wordSetId
                        // The global entity is mutated to point at the user set's id and then
                        // persisted, so global and user rows reference each other.
                        wordSetGlobalEntityDao
                            .updateWordsets(listOf(globalWordSet))
                            .andThen(Single.just(globalWordSet))
                    }
                    .map {
                        // The new user entity takes its counts and id from the updated domain
                        // object, not from the stored global row.
                        mapGlobalToUserEntity(
                            it,
                            wordSet.wordSetId,
                            wordSet.wordCount,
                            wordSet.wordCountLearned
                        )
                    }
                    .flatMapCompletable { wordSetUserEntityDao.insertWordsets(listOf(it)) }
                    .toSingleDefault(wordSet)
            }
    }

    /**
     * Copies the server counts onto the cached set; an explicit wordCountLearned wins over the
     * server's learned count. Example: countWords 20, countWordsLearned 5, wordSetId 77 with
     * wordCountLearned null gives 20/5/77; with wordCountLearned 3 it gives 20/3/77.
     */
    private fun updateWordSet(
        wordset: WordSetDomain,
        wordsetEntityData: WordSetUpdateData?,
        wordCountLearned: Int?,
    ): WordSetDomain {
        if (wordsetEntityData != null) {
            return wordset.copy(
                wordCount = wordsetEntityData.countWords,
                wordCountLearned = wordCountLearned ?: wordsetEntityData.countWordsLearned,
                wordSetId = wordsetEntityData.wordSetId
            )
        } else {
            return wordset
        }
    }

    override fun deleteWordsetFromUserWordsets(wordSetId: Long): Completable {
        // Any successful response proceeds: the body is not inspected before local cleanup.
        return api.setWordSets(createWordsetDeleteRequest(wordSetId))
            .flatMapCompletable {
                // The user row goes first, then the global row that pointed to this user set is
                // unlinked by setting wordSetIdUser to 0.
                wordSetUserEntityDao.deleteByNetworkId(wordSetId).andThen(
                    wordSetGlobalEntityDao.getWordsetByUserNetworkId(wordSetId)
                        .flatMapCompletable { wordSetEntity ->
                            wordSetEntity.wordSetIdUser = 0
                            // Persists the unlinked global row so getRecommendedWordSetItem and
                            // similar reads no longer see it as added.
                            wordSetGlobalEntityDao.updateWordsets(listOf(wordSetEntity))
                        }
                )
            }
    }

    /**
     * Identical local cleanup to deleteWordsetFromUserWordsets; only the server action differs,
     * DELETE_WORDSET_WITH_WORDS instead of DELETE.
     */
    override fun deleteWordsetAndWordsFromUserWordsets(wordSetId: Long): Completable {
        return api.setWordSets(createWordsetAndWordsDeleteRequest(wordSetId))
            .flatMapCompletable {
                wordSetUserEntityDao.deleteByNetworkId(wordSetId).andThen(
                    wordSetGlobalEntityDao.getWordsetByUserNetworkId(wordSetId)
                        .flatMapCompletable { wordSetEntity ->
                            wordSetEntity.wordSetIdUser = 0
                            wordSetGlobalEntityDao.updateWordsets(listOf(wordSetEntity))
                        }
                )
            }
    }

    override fun getDictionaryStat(): Observable<DictionaryStatDomain> {
        // Network stat, with network errors replaced by the cached stat; other errors propagate
        // after the cached value has been emitted.
        val networkStat = getDictionaryStatFromNetwork()
            .onErrorResumeNext(
                Function {
                    if (NetworkUtils.isNetworkError(it)) getDictionaryStatFromCache()
                    else throw it
                }
            )
            .toObservable()
        // The cached stat is emitted first so the screen can show something before the network
        // answers.
        val cachedStat = getDictionaryStatFromCache()
            .toObservable()

        // concat subscribes to the network stream only after the cache completes. On a network
        // failure subscribers therefore receive the cached stat twice.
        return Observable.concat(cachedStat, networkStat)
    }

    private fun getDictionaryStatFromCache(): Single<DictionaryStatDomain> {
        // Never fails: any DAO error becomes a default DictionaryStatDomain marked as from cache.
        return dictionaryStatDao.getStat()
            .map { statEntity ->
                return@map mapDictionaryStatEntityToDomain(statEntity, true)
            }
            .onErrorResumeNext(
                Function {
                    Single.just(DictionaryStatDomain(isFromCache = true))
                }
            )
    }

    private fun getDictionaryStatFromNetwork(): Single<DictionaryStatDomain> {
        // The fetched stat is stored before it is returned, via updateStateInDatabase.
        return api.getDictionaryStat(createDictionaryStatRequest())
            .flatMap { responseValue ->
                return@flatMap updateStateInDatabase(responseValue)
            }
    }

    override fun getServerTime(): Single<Date> {
        // Calls the same stat endpoint as getDictionaryStat, but only to parse the server's "date"
        // response header.
        return api.getDictionaryStatForServerTime(createDictionaryStatRequest())
            .map { it.headers().getDate(HEADERS_DATE) }
    }

    /**
     * Replaces the stored stat with the response while carrying the old dateAnimateTrophy forward.
     * The old entity is also passed to the mapper for comparison. Single.defer delays the DAO read
     * until subscription.
     */
    private fun updateStateInDatabase(statResponse: WordSetStatResponseValue): Single<DictionaryStatDomain> {

        return Single.defer {
            dictionaryStatDao
                .getStat()
                .flatMap { statEntityOld ->
                    val newStatEntity =
                        mapDictionaryStatResponeToEntity(
                            statResponse = statResponse,
                            dateAnimateTrophy = statEntityOld.dateAnimateTrophy
                        )
                    // Deleting before inserting replaces the stored stat instead of adding a
                    // second row through this path.
                    dictionaryStatDao.deleteStat()
                        .andThen(dictionaryStatDao.insertStat(newStatEntity))
                        .toSingleDefault(
                            mapDictionaryStatEntityToDomain(
                                statEntity = newStatEntity,
                                statEntityOld = statEntityOld
                            )
                        )
                }
                .onErrorResumeNext(
                    Function {
                        // The fallback catches any error in the chain above, including a failed
                        // delete or insert. It retries the write with dateAnimateTrophy 0L and
                        // without an old entity to compare against.
                        val newStatEntity = mapDictionaryStatResponeToEntity(statResponse, 0L)
                        return@Function dictionaryStatDao.deleteStat()
                            .andThen(dictionaryStatDao.insertStat(newStatEntity))
                            .toSingleDefault(mapDictionaryStatEntityToDomain(newStatEntity))
                    }
                )
        }
    }

    /**
     * Empty Maybe when no filter was saved under this filter type's cache key.
     */
    override fun getSavedFilterModel(filterType: FilterType): Maybe<WordsetFilter> {
        return memoryWithDiskCacheSource.get(filterType.cacheKey, dictionaryFilterModel)
    }

    private fun getRecommendedWordsetsFromNetworkWithCache(): Observable<List<WordSetDomain>> {
        // Fetches recommended global sets and replaces only the cached WORD/RECOMMENDED rows
        // before emitting.
        return api.getWordSets(createRecomendedWordsetRequest())
            .flatMap { response ->
                Single.fromCallable {
                    // Mapping inside fromCallable turns a mapper exception into an Rx error
                    // instead of a crash inside flatMap.
                    return@fromCallable mapWordSetResponseToGlobalEntity(
                        response
                    )
                }
                    .flatMapCompletable { wordsets ->
                        wordSetGlobalEntityDao.deleteAllWordsetsByCategoryAndContentType(
                            category = WordSetCategory.WORD.value,
                            contentType = WordSetContentType.RECOMMENDED.value
                        )
                            .andThen(wordSetGlobalEntityDao.insertWordsets(wordsets))
                    }
                    .andThen(Observable.just(response))
            }
            .map { mapWordSetResponseToDomain(it) }
    }

    private fun getRecommendedWordsetsFromCache(): Observable<List<WordSetDomain>> {
        // Reads the cached WORD/RECOMMENDED global rows that the network method stores.
        return wordSetGlobalEntityDao
            .getWordsetsByCategoryAndContentType(
                WordSetCategory.WORD.value,
                WordSetContentType.RECOMMENDED.value
            )
            .map {
                return@map mapGlobalEntitiesListToDomain(it)
            }
            .toObservable()
    }

    private fun getFilteredWordsetsFromNetworkWithCache(wordsetFilter: WordsetFilter): Observable<List<WordSetDomain>> {
        // Loads global WORD sets (page 1, limit 300) and replaces the cached WORD/ALL rows before
        // filtering. The cache therefore always holds the unfiltered list.
        return api.getAllWordSets(createAllSetsRequest())
            .flatMap { response ->
                Single.fromCallable {
                    return@fromCallable mapWordsetAllListToGlobalEntity(
                        response
                    )
                }
                    .flatMapCompletable { wordsets ->
                        wordSetGlobalEntityDao.deleteAllWordsetsByCategoryAndContentType(
                            category = WordSetCategory.WORD.value,
                            contentType = WordSetContentType.ALL.value
                        )
                            .andThen(wordSetGlobalEntityDao.insertWordsets(wordsets))
                    }
                    .andThen(Observable.just(response))
            }.map { mapWordsetAllListToDomain(it) }.map { wordsetList ->
                return@map when (wordsetFilter.selectedComplexity) {
                    // The ALL_LEVEL id code, converted to Int, means no complexity filtering.
                    ComplexityFilter.ALL_LEVEL.idCode.toInt() -> wordsetList
                    else -> wordsetList.filter {
                        // Example: selectedComplexity 3 keeps only sets whose level is 3.
                        it.level == wordsetFilter.selectedComplexity
                    }
                }
            }
    }

    private fun getFilteredWordsetsFromCache(wordsetFilter: WordsetFilter): Observable<List<WordSetDomain>> {
        // Single.defer reads the filter when subscribed, so the choice of query uses the filter's
        // state at that time.
        return Single.defer {
            when (val complexity = wordsetFilter.selectedComplexity) {
                // null and ALL_LEVEL read both ALL and RECOMMENDED content types, so recommended
                // sets cached by getRecommendedWordsets also show up here.
                null, ComplexityFilter.ALL_LEVEL.idCode.toInt() -> wordSetGlobalEntityDao.getWordsetsByCategoryAndContentType(
                    WordSetCategory.WORD.value,
                    WordSetContentType.ALL.value,
                    WordSetContentType.RECOMMENDED.value
                )
                else -> wordSetGlobalEntityDao.getWordsetsWithLevel(
                    complexity,
                    WordSetCategory.WORD.value,
                    WordSetContentType.ALL.value,
                    WordSetContentType.RECOMMENDED.value
                )
            }
        }.map {
            return@map mapGlobalEntitiesListToDomain(
                it
            )
        }
            .toObservable()
    }

    private fun getAllUserSetsFromCache(): Observable<List<WordSetDomain>> {
        // Every cached user set, without paging or filtering; used as the SHOW_ALL fallback in
        // getFilteredUserSet.
        return wordSetUserEntityDao.getAllWordsets()
            .map {
                return@map mapUserEntitiesListToDomain(
                    it
                )
            }
            .toObservable()
    }

    @Deprecated("remove if filtering must not be applied to filter")
    private fun getFilteredUserSetsFromCache(wordsetFilter: WordsetFilter): Observable<List<WordSetDomain>> {
        return Single.defer {

            val status = wordsetFilter.listKnowlegesWordsetParamSelected
                ?.find { it.isSelected }
                ?.idCode ?: KnowledgeFilter.SHOW_ALL.idCode

            wordSetUserEntityDao.getAllWordsetsFilteredBySourceAndStatus(
                sourceTypes = when (wordsetFilter.isUserCreated) {
                    true -> listOf(WordSetSource.OWN.value)
                    else -> listOf(
                        WordSetSource.OWN.value,
                        WordSetSource.GLOBAL.value
                    )
                },
                statuses = when (status) {
                    KnowledgeFilter.SHOW_ALL.idCode -> listOf(
                        KnowledgeFilter.IN_PROGRESS.idCode,
                        KnowledgeFilter.LEARNED.idCode
                    )
                    else -> listOf(status)
                }
            )
        }
            .map {
                return@map mapUserEntitiesListToDomain(it)
            }
            .toObservable()
    }

    /**
     * Fetches the user set page at the cursor. With clearExistsCache it replaces the cached user
     * sets; otherwise it appends them. It emits the page as domain objects flagged true.
     */
    private fun getUserWordsetListFromNetwork(clearExistsCache: Boolean): Observable<List<WordSetDomain>> {
        // The page comes from the shared cursor, so callers must reset it (getUserWordsetList) or
        // rely on earlier advances (next-page calls).
        return api.getWordSets(createRecomendedWordsetByUserRequest(userWordSetPage.currentPage))
            .flatMap { response ->
                response.data.forEach {
                    // Each data chunk overwrites the total page count with its own value.
                    userWordSetPage.setTotalPage(it.chunk.totalPages)
                    // The cursor advances once per data chunk, and before the DAO write, so a
                    // failed write still leaves the cursor moved. Example: cursor p and one chunk
                    // with totalPages 4 leaves total 4 and cursor p + 1.
                    userWordSetPage.incrementPage()
                    // Copying id into wordSetId on the response items means both the stored
                    // entities and the emitted domain objects carry it.
                    it.items.forEach { wordListItems ->
                        wordListItems.wordSetId = wordListItems.id
                    }
                }
                // Entities are mapped from the already mutated response, after the loop above.
                return@flatMap Single.fromCallable { mapWordSetResponseToUserEntity(response) }
                    .flatMapCompletable { wordsets ->
                        if (clearExistsCache)
                            // Replacing rather than inserting drops user sets that are no longer
                            // on the server's first page.
                            wordSetUserEntityDao.deleteAllWordsetsWithInsertNew(wordsets)
                        else wordSetUserEntityDao.insertWordsets(wordsets)
                    }
                    .andThen(Observable.just(mapWordSetResponseToDomain(response, true)))
            }
    }

    /**
     * Requests page 0 of the user sets regardless of the cursor and looks in the first data chunk
     * for the item with this id. An empty data list makes first() throw, which becomes an error,
     * and a missing item ends in NoSuchElementException. Counts found are written to the user
     * table, a failed update is swallowed by onErrorComplete, and the domain object is built from
     * the network item.
     */
    override fun getUserWordsetById(setId: Long): Single<WordSetDomain> {
        return api.getWordSets(createRecomendedWordsetByUserRequest(0))
            .flatMapIterable { return@flatMapIterable it.data.first().items }
            .filter { it.id == setId }
            .firstOrError()
            .map {
                // Same id-to-wordSetId copy as getUserWordsetListFromNetwork, so the mapped entity
                // has a user set id.
                it.wordSetId = it.id
                return@map it
            }
            .map(::mapWordSetItemToUserEntity)
            .flatMap { userEntity ->
                wordSetUserEntityDao.updateWordsCountAndLearnedCount(
                    wordsetId = userEntity.networkId,
                    wordsCount = userEntity.countWords,
                    learnedWordsCount = userEntity.countWordsLearned
                )
                    .onErrorComplete()
                    .toSingleDefault(userEntity)
            }
            .map(::mapUserEntityToDomain)
    }

    /**
     * Loads the user page at the current cursor and replaces the cached user sets with it,
     * advancing the cursor as a side effect. If no list is emitted the result is an empty Maybe.
     */
    override fun getUserWordsetById(globalWordSet: WordSetDomain): Maybe<WordSetDomain> {
        return getUserWordsetListFromNetwork(true)
            .firstElement()
            .flatMap { wordsets ->
                val maybe = wordsets.find {
                    // Matches a user set whose id equals the global set's wordSetId. When found,
                    // the user row gets the global id and is re-read from the user table, which
                    // may itself be empty; otherwise the global set is returned unchanged.
                    it.id == globalWordSet.wordSetId
                }?.let { userWordset ->
                    wordSetUserEntityDao.updateWordSetGlobalId(globalWordSet.id, userWordset.wordSetId)
                        .andThen(
                            findSelectedUserWordsetDomainById(userWordset.id)
                        )

                } ?: Maybe.just(globalWordSet)

                // Kotlin uses the lambda's last expression as the flatMap result.
                maybe
            }
    }

    /**
     * The page read is currentPage, which the previous non-empty read has already advanced.
     */
    private fun getUserWordsetListFromCache(getNextPage: Boolean): Observable<List<WordSetDomain>> {
        // The cached page index is the shared cursor, not a parameter, so cache and network paging
        // stay on the same position.
        return wordSetUserEntityDao.getAllWordsetsByPage(
            userWordSetPage.currentPage
        )
            .map { return@map mapUserEntitiesListToDomain(it) }
            .toObservable()
            .flatMap {
                // An empty page leaves the cursor where it is, so calling again re-reads the same
                // page.
                if (it.isNotEmpty())  {
                    // The increment runs inside the stream, only when a non-empty page is emitted,
                    // not when the Observable is built.
                    Completable.fromAction { userWordSetPage.incrementPage() }
                        .andThen(Observable.just(it))
                } else Observable.just(it)
            }
    }

    /**
     * One GLOBAL, WORD, RECOMMENDED request entry with limit 300, plus the login token.
     */
    private fun createRecomendedWordsetRequest(): WordSetRequest =
        WordSetRequest(arrayListOf(createRecommendedRequest()), getToken())

    /**
     * One user request entry for the given page with limit 300.
     */
    private fun createRecomendedWordsetByUserRequest(page: Int): WordSetUserRequest =
        WordSetUserRequest(requestData = arrayListOf(createWordsetByUserRequest(page)), uid = getToken())

    /**
     * Uses createWordsetAllSetsRequest, so the category is WORD, unlike createAllWordSetsRequest
     * below.
     */
    private fun createAllSetsRequest(): WordSetNoContentTypeRequest =
        WordSetNoContentTypeRequest(arrayListOf(createWordsetAllSetsRequest()), getToken())

    /**
     * Used only by getWordSetById; category ALL, GLOBAL type, page 1, limit 300.
     */
    private fun createAllWordSetsRequest(): WordSetNoContentTypeRequest =
        WordSetNoContentTypeRequest(
            requestData = arrayListOf(
                WordSetRequestParamsNoContentType(
                    category = WordSetCategory.ALL, //категория всех слов
                    type = WordSetType.GLOBAL,
                    limit = 300,
                    page = 1
                )
            ), uid = getToken()
        )

    /**
     * Filtered request for the user's own sets: USER type with status and source type taken from
     * the filter.
     */
    private fun createFilteredWordsetByUserRequest(wordsetFilter: WordsetFilter): WordSetNoContentTypeRequest =
        WordSetNoContentTypeRequest(
            arrayListOf(
                createWordsetUserFilteredSetsRequest(wordsetFilter, WordSetType.USER)
            ), getToken()
        )

    /**
     * Asks for the words of one set with WordCategory.NULL as the category value.
     */
    private fun createWordsInWordSetRequest(wordsetId: Long): WordInWordSetRequest =
        WordInWordSetRequest(setId = wordsetId, WordCategory.NULL.value, uid = getToken())

    /**
     * Looks up the global table by network id; empty when the set was never cached.
     */
    override fun findSelectedWordsetDomainById(setId: Long): Maybe<WordSetDomain> {
        return wordSetGlobalEntityDao.getWordsetByNetworkId(setId)
            .map { wordsetEntity -> mapGlobalEntityToDomain(wordsetEntity) }
    }

    /**
     * Same lookup in the user table.
     */
    override fun findSelectedUserWordsetDomainById(setId: Long): Maybe<WordSetDomain> =
        wordSetUserEntityDao.getWordsetByNetworkId(setId)
            .map { wordsetEntity -> mapUserEntityToDomain(wordsetEntity) }

    /**
     * Only read here; no method in this class stores a value under this key, so every read that
     * needs it fails or stays empty until one is stored.
     */
    private fun getSelectedWordsetDomainFromCache(): Maybe<WordSetDomain> =
        memoryWithDiskCacheSource.get("cached_wordset_item_key", wordSetDomain)

    /**
     * Empty string when no login model or no token is present.
     */
    private fun getToken(): String = manager.loginModel?.userToken.orEmpty()

    /**
     * A single DictionaryStatItem entry; shared by getDictionaryStat and getServerTime.
     */
    private fun createDictionaryStatRequest(): WordSetRequest {
        return WordSetRequest(
            requestData = arrayListOf(
                DictionaryStatItem()
            ),
            uid = getToken()
        )
    }

    /**
     * Entry used by createRecomendedWordsetRequest.
     */
    private fun createRecommendedRequest(): WordSetRequestParams {
        return WordSetRequestParams(
            type = WordSetType.GLOBAL,
            category = WordSetCategory.WORD,
            contentType = WordSetContentType.RECOMMENDED,
            limit = 300
        )
    }

    /**
     * Paging entry for the user's sets; page comes from the caller, usually the shared cursor.
     */
    private fun createWordsetByUserRequest(page: Int): WordSetRequestUserParams {
        return WordSetRequestUserParams(
            limit = 300,
            page = page
        )
    }

    /**
     * Adds a whole global set. globalId is sent as a string here, while createWordsToUserWordSet
     * puts the raw Long values into its map.
     */
    private fun createWordsetAddRequest(id: Long): WordsetGlobalUpdateRequest {
        val dataRequest = HashMap<String, Any>()
        dataRequest["globalId"] = id.toString()
        return WordsetGlobalUpdateRequest(
            requestData = arrayListOf(
                WordsetUpdateGlobalRequestData(
                    action = WordsetAction.ADD.value,
                    data = dataRequest
                )
            ),
            uid = getToken()
        )
    }

    /**
     * Same ADD request as createWordsetAddRequest plus the selected word ids, so only those words
     * are added.
     */
    private fun createWordSetSelectedWordsAddRequest(
        id: Long,
        wordsIds: List<Long>
    ): WordsetGlobalUpdateRequest {
        val dataRequest = HashMap<String, Any>()
        dataRequest["globalId"] = id.toString()
        dataRequest["wordIds"] = wordsIds

        return WordsetGlobalUpdateRequest(
            requestData = arrayListOf(
                WordsetUpdateGlobalRequestData(
                    action = WordsetAction.ADD.value,
                    data = dataRequest
                )
            ),
            uid = getToken()
        )
    }

    /**
     * The user set id and the global id go into the data map, and globalId and the word ids are
     * also set as fields of the request entry.
     */
    private fun createWordsToUserWordSet(
        id: Long,
        globalId: Long,
        wordsIds: List<Long>
    ): WordsetUserUpdateRequest {
        val dataRequest = HashMap<String, Any>()
        dataRequest["globalId"] = globalId
        dataRequest["wordSetId"] = id

        return WordsetUserUpdateRequest(
            requestData = arrayListOf(
                WordsetUpdateUserSetRequestData(
                    action = WordsetAction.ADD.value,
                    wordsIds = wordsIds,
                    globalId = globalId,
                    data = dataRequest
                )
            ),
            uid = getToken()
        )
    }

    /**
     * DELETE action for one user set id.
     */
    private fun createWordsetDeleteRequest(id: Long): WordsetUpdateRequest =
        WordsetUpdateRequest(
            requestData = arrayListOf(
                WordsetUpdateUserRequestData(
                    id = id,
                    action = WordsetAction.DELETE.value
                )
            ),
            uid = getToken()
        )

    /**
     * Global WORD sets, page 1, limit 300; used by the filtered network path.
     */
    private fun createWordsetAllSetsRequest(): WordSetRequestParamsNoContentType {
        return WordSetRequestParamsNoContentType(
            type = WordSetType.GLOBAL,
            category = WordSetCategory.WORD,
            limit = 300,
            page = 1
        )
    }

    /**
     * Same shape as createWordsetDeleteRequest with the DELETE_WORDSET_WITH_WORDS action.
     */
    private fun createWordsetAndWordsDeleteRequest(id: Long): WordsetUpdateRequest =
        WordsetUpdateRequest(
            requestData = arrayListOf(
                WordsetUpdateUserRequestData(
                    id = id,
                    action = WordsetAction.DELETE_WORDSET_WITH_WORDS.value
                )
            ),
            uid = getToken()
        )

    /**
     * category is null and the request uses page 1 with limit 999; status and source type come
     * from the two helpers below.
     */
    private fun createWordsetUserFilteredSetsRequest(
        wordsetFilter: WordsetFilter,
        type: WordSetType,
    ): WordSetRequestParamsNoContentType {

        return WordSetRequestParamsNoContentType(
            category = null,
            type = type,
            limit = 999,
            page = 1,
            status = getKnowledgeStatusForRequest(wordsetFilter),
            wordsetSourceType = getWordsetSourceType(wordsetFilter)?.value
        )
    }

    /**
     * Returns the first selected knowledge option's idCode. An empty idCode becomes null, and no
     * list or no selection also gives null.
     */
    private fun getKnowledgeStatusForRequest(wordsetFilter: WordsetFilter): String? {
        return when (wordsetFilter.listKnowlegesWordsetParamSelected
            ?.firstOrNull { it.isSelected }
            ?.idCode) {
            "" -> null
            else -> wordsetFilter.listKnowlegesWordsetParamSelected
                ?.firstOrNull { it.isSelected }
                ?.idCode
        }
    }

    /**
     * Maps isUserCreated to a source: true gives OWN, false gives ALL, and null leaves the source
     * out, as null.
     */
    private fun getWordsetSourceType(wordsetFilter: WordsetFilter): WordSetSource? {
        return when (wordsetFilter.isUserCreated) {
            true -> WordSetSource.OWN
            false -> WordSetSource.ALL
            null -> null
        }
    }

    /**
     * Deletes the saved filter under this filter type's cache key.
     */
    override fun clearFilter(filterType: FilterType): Completable {
        return memoryWithDiskCacheSource.remove(filterType.cacheKey)
    }

    /**
     * Deletes words on the server, then removes the same word ids of this set from the local words
     * table and returns the server response. The local delete runs only after the server call
     * succeeds.
     */
    override fun removeWords(
        wordsetId: Long,
        wordsId: List<Long>,
        isDeleteFromDictionary: Boolean,
    ): Single<WordChangeStateResponse> {
        // true builds the DELETE_ALL request and false builds the DELETE request; both use the
        // same endpoint.
        return if (isDeleteFromDictionary) {
            api.deleteWordsFromUserDictionary(
                createDictionaryDeleteWordsFromWordsetRequest(
                    wordsId,
                    wordsetId
                )
            )
        } else {
            api.deleteWordsFromUserDictionary(createDictionaryDeleteWordsRequest(wordsId, wordsetId))
        }
            .flatMap { response ->
                wordSetWordEntityDao.deleteWords(wordsetId, wordsId)
                    .toSingleDefault(response)
            }
    }

    /**
     * DELETE action with DELETE mode for the given words in one set; the final positional argument
     * is passed as null.
     */
    private fun createDictionaryDeleteWordsRequest(
        listWordsId: List<Long>,
        setId: Long,
    ): SetWordStatusRequest {
        return SetWordStatusRequest(
            arrayOf(
                SetWordStatusRequestData(
                    action = SetWordRequestActions.DELETE.value,
                    mode = ModeRequest.DELETE.mode,
                    setId = setId,
                    wordIds = listWordsId,
                    null
                )
            )
        )
    }

    /**
     * Differs from createDictionaryDeleteWordsRequest only in using the DELETE_ALL action.
     */
    private fun createDictionaryDeleteWordsFromWordsetRequest(
        listWordsId: List<Long>,
        setId: Long,
    ): SetWordStatusRequest {
        return SetWordStatusRequest(
            arrayOf(
                SetWordStatusRequestData(
                    action = SetWordRequestActions.DELETE_ALL.value,
                    mode = ModeRequest.DELETE.mode,
                    setId = setId,
                    wordIds = listWordsId,
                    null
                )
            )
        )
    }

    /**
     * Stores the given promise value through the stat DAO only; no network call.
     */
    override fun updateUserWordsPromise(userWordsPromise: Int): Completable {
        return dictionaryStatDao.updateUserWordsPromise(userWordsPromise)
    }

    /**
     * Clears the stored stat, so the next cached read falls back to the default from-cache stat if
     * the DAO read then fails.
     */
    override fun deleteStat(): Completable {
        return dictionaryStatDao.deleteStat()
    }
}
