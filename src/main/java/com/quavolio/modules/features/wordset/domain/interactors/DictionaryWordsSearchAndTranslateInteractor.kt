/*
 * Coordinates dictionary word search, translation lookup and adding a word with its chosen
 * translation to the user's dictionary or the selected wordset, all as RxJava streams over several
 * repositories. The latest translation result is kept in the mutable field wordsSearchTranslate:
 * the translate and search methods write it, the selection methods change its translate entries in
 * place, and addWordWithTranslate reads it. A translate lookup therefore has to finish before
 * selecting or adding does anything. Adding sends the selected translation to the repository, then
 * updates word counters in two repositories, then maps the response for the caller.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.core.WordStatus
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.core.corerepository.ISelectedWordRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.words.domain.mappers.mapTrainingStatus
import com.quavolio.modules.features.wordset.data.WordAddTranslateStateResponse
import com.quavolio.modules.features.wordset.data.mappers.mapWordAddTranslateStateResponseToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapperTranslatedWordsDomainTo
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.data.repository.dto.DictionaryCheckedGroupWordsModel
import com.quavolio.modules.features.wordset.domain.mapToWordItem
import com.quavolio.modules.features.wordset.domain.dto.InternalWordsetType
import com.quavolio.modules.features.wordset.domain.dto.WordAddedTranslateDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import com.quavolio.modules.features.wordset.presentation.dto.Word
import com.quavolio.modules.features.wordset.presentation.dto.mapWordItemDomainWordsetWord
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DictionaryWordsSearchAndTranslateInteractor(
        private var wordsRepository: IDictionaryWordsSearchAndTranslateRepository,
        private val selectedWordsetRepository: ISelectedUserWordSetRepository,
        private val selectedWordRepository: ISelectedWordRepository,
        private val wordsetRepository: IWordsetsRepository,
        private var dictionarySelectedRepository: IDictionarySelectedWordsRepository,
        private var dictionaryInteractor: IDictionaryInteractor
) : IDictionaryWordsSearchAndTranslateInteractor {

    /**
     * Cached result of the most recent translate lookup, shared by every method below. It is null
     * until a lookup emits, and it is set back to null by clearLastSearchResults.
     */
    var wordsSearchTranslate: WordsSearchResultValue? = null

    override fun clearLastSearchResults(): Completable {
        // The cache is cleared before the repository's stored results, and both run on the io
        // scheduler with the result delivered on the Android main thread.
        return Completable.fromAction {
            wordsSearchTranslate = null
        }
                .andThen(wordsRepository.clearSearchResults())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps the repository items to WordsItem, stores that list through
     * dictionarySelectedRepository and emits the same list.
     */
    override fun getSearchWordsList(title: String): Observable<List<WordsItem>> {
        return wordsRepository.getDictionarySearchWordsList(title)
                .flatMap { items ->
                    val updatedWordList = mapToWordItem(items)
                    dictionaryInteractor.getCurrentCheckedList().map { selectedWordSet ->
                        updateSelectedStateForSearchingList(updatedWordList, selectedWordSet)
                    }

                    // The list is emitted only after the save completes, so a failing save ends
                    // the stream with an error instead of a list.
                    dictionarySelectedRepository
                            .saveSearchSelectedItem(updatedWordList)
                            .andThen(Observable.just(updatedWordList))
                }
    }

    /**
     * With search text, a repository error becomes an empty WordsSearchResultDomain, so
     * subscribers still get a mapped result. Without text, the last search string is zipped with
     * the repository's translation, and zip emits once per pair of emissions.
     */
    override fun getSearchTranslate(searchText: String?): Observable<WordsSearchResultValue> {
        searchText?.let {
            return wordsRepository.getSearchTranslateList(textTranslate = searchText)
                    .onErrorResumeNext(
                            Observable.just(WordsSearchResultDomain())
                    )
                    .flatMap { wordsSearchTranslateDomain ->
                        val wordsSearchResultValue = mapperTranslatedWordsDomainTo(wordsSearchTranslateDomain, searchText)
                        // Every emitted result replaces the cache, so later selection and add
                        // calls act on the newest lookup.
                        wordsSearchTranslate = wordsSearchResultValue
                        Observable.just(wordsSearchTranslate)
                    }
        } ?: return Observable.zip(wordsRepository.getLastSearchResult().toObservable(),
                wordsRepository.findTranslateForWords(),
                // No search text given: translate the last searched word again
                BiFunction { dictionaryResult: String, translateResult: WordsSearchResultDomain ->
                    this@DictionaryWordsSearchAndTranslateInteractor.wordsSearchTranslate =
                            mapperTranslatedWordsDomainTo(translateResult, dictionaryResult)
                    wordsSearchTranslate as WordsSearchResultValue
                }
        )
    }

    /**
     * Dictionary adds use the default wordset id 1, while wordset adds first read the selected
     * wordset's id.
     */
    private fun addWordsByWordsetType(wordsetType: InternalWordsetType, mapKeyValue: MutableMap<Long, String>): Observable<WordAddedTranslateDomain> {
        return when (wordsetType) {
            InternalWordsetType.TYPE_DICTIONARY -> {
                addWordsToUserDictionary(mapKeyValue)
            }
            InternalWordsetType.TYPE_WORDSET -> {
                addWordsToUserWordsetById(mapKeyValue)
            }
        }
    }

    private fun addWordsToUserWordsetById(mapKeyValue: MutableMap<Long, String>): Observable<WordAddedTranslateDomain> {
        return selectedWordsetRepository.getSelectedWordSet()
                .toObservable()
                .flatMap { wordsetDomain ->
                    addWordsToUserDictionary(mapKeyValue, wordsetDomain.wordSetId)
                }
    }

    /**
     * Word id, word value and the invert flag are read from the cache when the call is made. With
     * no cache, the ids and value are null and invertTranslation is false. concatMap handles
     * responses one at a time, so counter updates keep the order in which responses arrive.
     */
    private fun addWordsToUserDictionary(mapKeyValue: MutableMap<Long, String>, wordSetId: Long = 1L): Observable<WordAddedTranslateDomain> {
        return wordsRepository.addWordWithTranslateByWordsetId(
                wordsId = wordsSearchTranslate?.id?.let { listOf(it) },
                wordsValue = wordsSearchTranslate?.value,
                wordsIdTranslate = mapKeyValue,
                wordsetId = wordSetId,
                invertTranslation = wordsSearchTranslate?.invertTranslate == true,
                wordContext = null,
                wordContextTranslate = null,
                imageUrl = null
        ).concatMap { wordAddTranslateStateResponse ->
            updateWordsetWordsCounterAndMapAnswer(wordAddTranslateStateResponse, wordSetId)
        }
    }

    /**
     * The total is the number of response entries, and the second count comes from
     * countLearningWordsAdded. For example, 3 entries with one FINISHED_TRAINING give
     * addWordsCount(3, 1) and then increaseWordsWordsetCounter(id, 3, 1). If either Completable
     * fails, the mapped response is never emitted.
     */
    private fun updateWordsetWordsCounterAndMapAnswer(
            wordAddTranslateStateResponse: WordAddTranslateStateResponse,
            wordSetId: Long
    ): Observable<WordAddedTranslateDomain> {
        return selectedWordsetRepository
                .addWordsCount(
                        wordAddTranslateStateResponse.data.size,
                        countLearningWordsAdded(wordAddTranslateStateResponse)
                )
                .andThen(
                        wordsetRepository.increaseWordsWordsetCounter(
                                wordSetId,
                                wordAddTranslateStateResponse.data.size,
                                countLearningWordsAdded(wordAddTranslateStateResponse)
                        )
                )
                .andThen(Observable.just(mapWordAddTranslateStateResponseToDomain(wordAddTranslateStateResponse)))
    }

    /**
     * Counts the entries whose mapped training status is FINISHED_TRAINING. For example, statuses
     * that map to FINISHED_TRAINING, another status and FINISHED_TRAINING give 2, and an empty
     * list gives 0.
     */
    private fun countLearningWordsAdded(response: WordAddTranslateStateResponse): Int {
        return when {
            response.data.isEmpty() -> 0
            else -> response.data
                    .sumBy { wordsetResponse ->
                        if (mapTrainingStatus(wordsetResponse.addedWord.learningStatus) == WordStatus.FINISHED_TRAINING) 1 else 0
                    }
        }
    }

    /**
     * Only passes the text to the repository; the cache is not touched here.
     */
    override fun findTranslate(searchText: String): Completable {
        return wordsRepository.updateSearchWord(searchText)
    }

    /**
     * Observable.just evaluates its argument right away, so the selection change happens when this
     * method is called, not when the stream is subscribed.
     */
    override fun updateSelectedTranslate(selectedTranslateValue: String?, isUserTranslate: Boolean): Observable<WordsSearchResultValue> {
        return Observable.just(
                updateSearchTranslateTranslateResult(
                        selectedTranslateValue = selectedTranslateValue,
                        isUserTranslate = isUserTranslate
                )
        )
    }

    /**
     * The cached result is read at call time and emitted as it is.
     */
    override fun updateSelectedWordForm(selectedWordFormValue: String): Observable<WordsSearchResultValue> {
        return Observable.just(updateSelectedWordFormInSearchResults(selectedWordFormValue))
    }

    override fun clearUserTranslate(): Observable<WordsSearchResultValue> {
        // Only user-added entries lose their text. The cached result, if any, is emitted after that change.
        return Observable.fromCallable {
            // This runs on subscription, not at call time. When the cache is null nothing changes,
            // and the flatMap completes without emitting.
            wordsSearchTranslate?.listTranslateValue
                    ?.filter { it.newUserAddedTranslate }
                    ?.forEach { wordsTranslateValue ->  wordsTranslateValue.translateValue = null }
            Unit
        }.flatMap { wordsSearchTranslate?.let { Observable.just(it) } ?: Observable.empty<WordsSearchResultValue>() }
    }

    override fun addWordWithTranslate(wordsetType: InternalWordsetType): Observable<WordAddedTranslateDomain> {
        // With no cache, an empty WordAddedTranslateDomain is emitted and no repository is called.
        // With a cache but no selected translate that has text, the stream fails with "Empty
        // translate value".
        return wordsSearchTranslate?.let {
            val translateMap = createTranslateMap()
            if(translateMap.isEmpty()) Observable.error<WordAddedTranslateDomain>(Exception("Empty translate value"))
            else addWordsByWordsetType(wordsetType, translateMap.toMutableMap())
        } ?: Observable.fromCallable {
            WordAddedTranslateDomain(listOf())
        }
    }

    /**
     * Builds at most one entry: the first selected translate with non-null text, keyed by its id,
     * or by 0 when the id is null. For example, entries {id 5, not selected} and {id 7, selected,
     * text "x"} give {7 = "x"}. A selected entry with null text produces an empty map, even if a
     * later entry is selected.
     */
    private fun createTranslateMap(): Map<Long, String> {
        val mapByWordId = mutableMapOf<Long, String>()
        wordsSearchTranslate?.let { wordsSearchTranslate ->
            wordsSearchTranslate.listTranslateValue
                    ?.firstOrNull { it.isSelected }
                    ?.let { selectedTranslate ->
                        selectedTranslate.translateValue?.let { translateValue ->
                            mapByWordId[selectedTranslate.id ?: 0] = translateValue
                        }
                    }
        }
        return mapByWordId
    }

    private fun updateSelectedWordFormInSearchResults(wordsTranslatePosition: String): WordsSearchResultValue? {
        return wordsSearchTranslate
    }

    private fun updateSearchTranslateTranslateResult(
            selectedTranslateValue: String?,
            isUserTranslate: Boolean
    ): WordsSearchResultValue? {
        wordsSearchTranslate?.let {
            // User translate: every entry is deselected, then every user-added entry is selected
            // and given the new text, so only user-added entries end up selected.
            if (isUserTranslate) {
                it.listTranslateValue?.forEach { wordsTranslateValue ->
                    wordsTranslateValue.isSelected = false
                }

                it.listTranslateValue?.filter { wordsTranslate ->
                    wordsTranslate.newUserAddedTranslate
                }?.forEach { wordsTranslateValue ->
                    wordsTranslateValue.isSelected = true
                    wordsTranslateValue.translateValue = selectedTranslateValue
                }

            } else {
                // Otherwise, deselecting first leaves exactly the entries whose text equals the
                // value selected; a null value matches entries with null text. The text of
                // user-added entries is cleared after that, so a user-added entry that matched
                // stays selected with null text.
                it.listTranslateValue?.forEach { wordsTranslateValue ->
                    wordsTranslateValue.isSelected = false
                }
                it.listTranslateValue?.filter { wordsTranslate ->
                    wordsTranslate.translateValue == selectedTranslateValue
                }?.forEach { wordsTranslateValue ->
                    wordsTranslateValue.isSelected = true
                }

                it.listTranslateValue?.filter { wordsTranslate ->
                    wordsTranslate.newUserAddedTranslate
                }?.forEach { wordsTranslateValue ->
                    wordsTranslateValue.translateValue = null
                }
            }
        }
        return wordsSearchTranslate
    }

    /**
     * In both branches, a search stream that completes empty is replaced by a one-item list
     * holding Word(null), so the translate lookup still runs. The resulting map always has exactly
     * one key. Dictionary results go through concatMap, while wordset results use flatMap inside
     * the selected wordset's stream.
     */
    override fun findWordsAndSearchTranslate(searchText: String,
                                             wordsetType: InternalWordsetType)
            : Observable<Map<Word, WordsSearchResultValue>> {
        return when (wordsetType) {
            InternalWordsetType.TYPE_DICTIONARY -> {
                getWordsFromUserDictionary(searchText)
                        .defaultIfEmpty(listOf(Word(null)))
                        .concatMap { wordsList ->
                            findWordsInUserDictionary(searchText, wordsList)
                        }
            }
            InternalWordsetType.TYPE_WORDSET -> {
                selectedWordsetRepository.getSelectedWordSet()
                        .toObservable()
                        .flatMap { wordSetDomain ->
                            findWordsInWordset(
                                    search = searchText,
                                    wordsetId = wordSetDomain.wordSetId
                            )
                                    .defaultIfEmpty(listOf(Word(null)))
                                    .flatMap { wordsList ->
                                        findWordsInUserDictionary(searchText, wordsList)
                                    }
                        }
            }
        }
    }

    /**
     * Looks up the item with the given id in the last search result list and saves it as the
     * selected word.
     */
    override fun selectedWordFromSearch(wordId: Long): Completable {
        return wordsRepository.getLastSearchResultList()
                .map { listSearchResult ->
                    listSearchResult.firstOrNull { it.id == wordId }
                }
                .flatMapCompletable { wordItem ->
                    selectedWordRepository.saveSelectedWordDomain(wordDomain = wordItem!!)
                }
    }

    private fun findWordsInUserDictionary(searchText: String, words: List<Word>):
            Observable<Map<Word, WordsSearchResultValue>> {
        // getTranslateForWord also replaces the cache, so this search leaves the shared state
        // ready for selection and adding.
        return getTranslateForWord(searchText).concatMap { wordsTranslateResult ->
            Observable.just<Map<Word, WordsSearchResultValue>>(
                    createMapWordsTranslateResult(words, wordsTranslateResult, searchText)
            )
        }
    }

    /**
     * The match is an exact, case-sensitive equality on value. For example, words run and running
     * with search "run" give {run → result}, while search "ran" gives {Word(null) → result}.
     */
    private fun createMapWordsTranslateResult(
            words: List<Word>,
            wordsTranslateResult: WordsSearchResultValue,
            searchText: String
    ): Map<Word, WordsSearchResultValue> {
        val mapWordsTranslateResultWithWord = mutableMapOf<Word, WordsSearchResultValue>()
        // run returns Unit from the assignment, which is non-null, so the elvis branch runs only
        // when no word matches.
        words.firstOrNull { it.value == searchText }?.run {
            mapWordsTranslateResultWithWord[this] = wordsTranslateResult
        } ?: mapWordsTranslateResultWithWord.put(Word(null), wordsTranslateResult)

        return mapWordsTranslateResultWithWord
    }

    /**
     * Repository items are converted to presentation Word objects for the key lookup in
     * createMapWordsTranslateResult.
     */
    private fun getWordsFromUserDictionary(search: String): Observable<List<Word>> {
        return wordsRepository.getDictionarySearchWordsList(search).map { listWordItem ->
            mapWordItemDomainWordsetWord(listWordItem)
        }
    }

    /**
     * Unlike getSearchTranslate with text, repository errors are not replaced here and reach the
     * subscriber. Each emission still replaces the cache.
     */
    private fun getTranslateForWord(wordValue: String): Observable<WordsSearchResultValue> {
        return wordsRepository.getSearchTranslateListByWordsetId(wordValue)
                .flatMap { wordsSearchTranslateDomain ->
                    val wordsSearchResultValue = mapperTranslatedWordsDomainTo(
                            wordTranslateListDomain = wordsSearchTranslateDomain,
                            wordsValue = wordValue)
                    wordsSearchTranslate = wordsSearchResultValue
                    Observable.just(wordsSearchTranslate)
                }
    }

    /**
     * Same conversion as the dictionary search, but the repository search is limited to the given
     * wordset id.
     */
    private fun findWordsInWordset(search: String, wordsetId: Long): Observable<List<Word>> {
        return wordsRepository.getWordsetSearchWordsList(search, wordsetId).map { listWordItem ->
            mapWordItemDomainWordsetWord(listWordItem)
        }
    }

    /**
     * Items are changed in place and the same list is returned. An item becomes selected when any
     * checked group's id set contains its id; for example, groups {1, 2} and {9} mark items 2 and
     * 9 and unmark item 4. An empty set leaves every item's selectedMode as it was instead of
     * clearing it.
     */
    private fun updateSelectedStateForSearchingList(updatedWordList: List<WordsItem>,
                                                    selectedWordSet: Set<DictionaryCheckedGroupWordsModel>)
            : List<WordsItem> {
        return when {
            selectedWordSet.isNotEmpty() -> {
                updatedWordList.forEach { wordItem ->
                    wordItem.selectedMode = selectedWordSet.any {
                        it.mapCheckedWordsId.contains(wordItem.id)
                    }
                }
                updatedWordList
            }
            else -> updatedWordList
        }
    }
}
