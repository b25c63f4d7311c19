/*
 * Builds the states of a translation dialog for a word, phrase or sentence chosen on a book page,
 * and saves a chosen translation into the reader's wordset. The selected sentence, phrase, word,
 * last search result and chosen translate value all live in jungleTranslateRepository; every
 * method here reads or writes that shared selection instead of keeping its own. Call order
 * matters: a sentence must be selected before word or phrase lookups. The update, clear and save
 * methods read the stored search result, which the lookup methods write through
 * selectLastSearchResult; without it they error. Lookups turn a failed dictionary search into an
 * empty WordsSearchResultDomain, so the dialog still opens. Saving adds the word to the wordset,
 * queues it on network errors, records the last translated part and moves the content from NEW to
 * LEARNING.
 */
package com.quavolio.modules.features.jungle_translate_dialog.domain

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.jungleMetaDataLearningStatus
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.JungleTranslateState
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.mapSentenceItemsAndSearchResultToJungleTranslatePhrase
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.mapSentenceItemsAndSearchResultToJungleTranslatePhraseWithLoadingWord
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.mapSentenceItemsAndSearchResultToJungleTranslateSentence
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.mapSentenceItemsAndSearchResultToJungleTranslateSentenceWithLoadingPhrase
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.mapSentenceItemsAndSearchResultToJungleTranslateSentenceWithLoadingWord
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.mapSentenceItemsAndSearchResultToJungleTranslateWord
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsTranslateValueDomain
import com.quavolio.android.utils.NetworkUtils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps no state beyond its dependencies; each call starts from whatever selection
 * jungleTranslateRepository holds at subscription time, so results depend on which select and
 * clear calls ran before.
 */
class JungleTranslateInteractor(
    val jungleTranslateRepository: IJungleTranslateRepository,
    val dictionaryWordsSearchTranslateRepository: IDictionaryWordsSearchAndTranslateRepository,
    val appPreferencesRepository: IAppPreferencesRepository,
    var jungleRepository: IJungleCategoryCollectionsRepository,
    val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IJungleTranslateInteractor {

    /**
     * Rebuilds the dialog for the current selection with a fresh search; a selected phrase wins
     * over a selected word, and with neither the Single fails with "Word and phrase not selected
     * for translate".
     */
    override fun getCurrentSelectedPhraseOrSingleWordTranslate(): Single<JungleTranslateState> {
        // Only the first search emission is used, and it is stored as the last search result
        // before mapping. If the search completes without emitting, firstElement is empty, and the
        // word branch below runs even though a phrase is selected.
        return jungleTranslateRepository.getSelectedPhraseForTranslate()
            .flatMap { phrase ->
                dictionaryWordsSearchTranslateRepository.getSearchTranslateList(
                    wId = phrase.phraseId, textTranslate = phrase.fullPhraseText
                )
                    .onErrorResumeNext(Observable.just(WordsSearchResultDomain()))
                    .flatMap { searchResult ->
                        jungleTranslateRepository.selectLastSearchResult(searchResult)
                            .andThen(Observable.just(searchResult))
                    }
                    .map<JungleTranslateState> { searchResult ->
                        mapSentenceItemsAndSearchResultToJungleTranslatePhrase(
                            phrase = phrase,
                            searchResultDomain = searchResult
                        )
                    }
                    .firstElement()
            }
            .switchIfEmpty(jungleTranslateRepository.getSelectedWordForTranslate()
                .switchIfEmpty(Single.error(RuntimeException("Word and phrase not selected for translate")))
                .flatMap { wordItem ->
                    dictionaryWordsSearchTranslateRepository.getSearchTranslateList(
                        wId = wordItem.wordId, textTranslate = wordItem.text
                    ).onErrorResumeNext(Observable.just(WordsSearchResultDomain()))
                        .flatMap { searchResult ->
                            jungleTranslateRepository.selectLastSearchResult(searchResult)
                                .andThen(Observable.just(searchResult))
                        }
                        .map {
                            // The first flag is passed as true here, while
                            // getTranslateForWordsState passes the negation of hasSelectedPhrase
                            // in the same slot; this branch runs when no phrase is selected or the
                            // phrase search emitted nothing.
                            mapSentenceItemsAndSearchResultToJungleTranslateWord(wordItem, it, true, false)
                        }
                        .firstOrError()
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Redraws the current view from the stored search result, with the word at
     * wordPositionInSentence marked as loading, so the dialog can show progress while
     * getWordTranslate runs. The phrase view is used if a phrase is selected, otherwise the
     * sentence view.
     */
    override fun getCurrentPhraseOrSentenceSelectionAndTranslationWithMarkedWordAsLoading(
        wordId: Long,
        wordPositionInSentence: Int
    ): Single<JungleTranslateState> {
        // toSingle turns a missing stored result into a NoSuchElementException, and the same holds
        // for a missing sentence in the fallback below; no new search is made here.
        return jungleTranslateRepository.getLastSearchResult()
            .toSingle()
            .flatMap { lastSearchResult ->
                jungleTranslateRepository.getSelectedPhraseForTranslate()
                    .map<JungleTranslateState> { phrase ->
                        mapSentenceItemsAndSearchResultToJungleTranslatePhraseWithLoadingWord(
                            phrase,
                            wordPositionInSentence,
                            lastSearchResult
                        )
                    }
                    .switchIfEmpty(
                        jungleTranslateRepository.getSelectedSentenceForTranslate()
                            .toSingle()
                            .map { sentence ->
                                mapSentenceItemsAndSearchResultToJungleTranslateSentenceWithLoadingWord(
                                    sentence,
                                    wordPositionInSentence,
                                    lastSearchResult
                                )
                            }
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Marks the phrase that starts at firstWordPositionInSentence as loading inside the sentence
     * view, using the stored result. Unlike its sibling methods it applies no subscribeOn or
     * observeOn, so it runs on the subscriber's thread.
     */
    override fun getCurrentSentenceSelectionAndTranslationWithMarkedPhraseAsLoading(
        phraseId: Long,
        firstWordPositionInSentence: Int
    ): Single<JungleTranslateState> {
        return jungleTranslateRepository.getLastSearchResult()
            .toSingle()
            .flatMap { lastSearchResult ->
                jungleTranslateRepository.getSelectedSentenceForTranslate()
                    .toSingle()
                    .map { sentence ->
                        mapSentenceItemsAndSearchResultToJungleTranslateSentenceWithLoadingPhrase(
                            sentence,
                            firstWordPositionInSentence,
                            lastSearchResult
                        )
                    }
            }
    }

    /**
     * Translates the whole selected sentence and decides from a stored counter whether the reading
     * manual is shown; each successful call lowers that counter until it reaches 0.
     */
    override fun getFullSentenceTranslateState(): Single<JungleTranslateState.Sentence> {
        // Word and phrase selections are cleared first, so later calls that look for a word or
        // phrase (state by type, save, saveLastTranslateIfWordOrPhrase) see only the sentence. The
        // search is made by text alone, with no wId.
        return jungleTranslateRepository.clearSelectedWordForTranslate()
            .andThen(jungleTranslateRepository.clearSelectedPhraseForTranslate())
            .andThen(jungleTranslateRepository.getSelectedSentenceForTranslate())
            .switchIfEmpty(Single.error(RuntimeException("Sentence not selected")))
            .flatMap { sentence ->
                dictionaryWordsSearchTranslateRepository.getSearchTranslateList(
                    textTranslate = sentence.fullSentenceText
                ).onErrorResumeNext(Observable.just(WordsSearchResultDomain()))
                    .flatMap { searchResult ->
                        jungleTranslateRepository.selectLastSearchResult(searchResult)
                            .andThen(Observable.just(searchResult))
                    }
                    .map { searchResult ->
                        mapSentenceItemsAndSearchResultToJungleTranslateSentence(
                            sentenceItems = sentence,
                            searchResultDomain = searchResult,
                            showManual = appPreferencesRepository.getJungleReaderManualsCountOrDefault(2) > 0
                        )
                    }
                    .firstOrError()
            }
            .doOnSuccess {
                // The defaults differ from the read above. With no stored count, showManual
                // sees 2 and is true, and this check sees 1 and still lowers the counter. Once the
                // counter is 0, showManual turns false and nothing more is decremented.
                val manualsCount = appPreferencesRepository.getJungleReaderManualsCountOrDefault(1)

                if (manualsCount > 0) appPreferencesRepository.decJungleReaderManualsCountOrDecFromDefault(1)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Resolves the tapped word, stores it as the selected word, searches it and returns the
     * enclosing phrase view if a phrase is selected, else the sentence view, with the word
     * highlighted at wordPositionInSentence.
     */
    override fun getWordTranslate(
        wordId: Long,
        wordPositionInSentence: Int
    ): Single<JungleTranslateState> {
        // A word is found by both id and position, so the same word id at another position in the
        // sentence is not matched.
        return jungleTranslateRepository.getSelectedSentenceForTranslate()
            .switchIfEmpty(Single.error(RuntimeException("Sentence not selected")))
            .flatMap { selectedSentence ->
                jungleTranslateRepository.getSelectedPhraseForTranslate()
                    .flatMap<JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word> { selectedPhrase ->
                        selectedPhrase.items.findWordInParts(wordId, wordPositionInSentence)
                            ?.let { Maybe.just(it) } ?: Maybe.empty()
                    }
                    .switchIfEmpty(Single.fromCallable {
                        // The sentence is searched when no phrase is selected or the word lies
                        // outside the selected phrase. A word absent
                        // from both ends the stream with this error.
                        selectedSentence.items.findWordInParts(wordId, wordPositionInSentence)
                            ?: throw RuntimeException("Word not found in selected phrase and full sentence")
                    })
            }
            .flatMap { wordItem ->
                jungleTranslateRepository.selectWordForTranslate(wordItem)
                    .andThen(
                        dictionaryWordsSearchTranslateRepository.getSearchTranslateList(
                            wId = wordItem.wordId, textTranslate = wordItem.text
                        )
                    )
                    .onErrorResumeNext(Observable.just(WordsSearchResultDomain()))
                    .flatMapSingle { searchResult ->
                        jungleTranslateRepository.selectLastSearchResult(searchResult)
                            .andThen(Single.just(searchResult))
                    }
                    .firstOrError()
                    .flatMap { lastSearchResult ->
                        jungleTranslateRepository.getSelectedPhraseForTranslate()
                            .map<JungleTranslateState> { phrase ->
                                mapSentenceItemsAndSearchResultToJungleTranslatePhrase(
                                    phrase = phrase,
                                    selectedWordPositionInSentence = wordPositionInSentence,
                                    searchResultDomain = lastSearchResult
                                )
                            }
                            .switchIfEmpty(
                                jungleTranslateRepository.getSelectedSentenceForTranslate()
                                    .toSingle()
                                    .map { sentence ->
                                        mapSentenceItemsAndSearchResultToJungleTranslateSentence(
                                            sentenceItems = sentence,
                                            selectedWordPositionInSentence = wordPositionInSentence,
                                            searchResultDomain = lastSearchResult
                                        )
                                    }
                            )
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Selects the phrase with this id whose first word sits at firstWordPositionInSentence,
     * clearing any selected word so the phrase shows with nothing highlighted.
     */
    override fun getPhraseTranslate(
        phraseId: Long,
        firstWordPositionInSentence: Int
    ): Single<JungleTranslateState.Phrase> {
        return jungleTranslateRepository.clearSelectedWordForTranslate()
            .andThen(jungleTranslateRepository.getSelectedSentenceForTranslate())
            .switchIfEmpty(Single.error(RuntimeException("Sentence not selected")))
            .flatMap { sentence ->
                val phrase = sentence.items.firstOrNull {
                    // The phrase must be among the selected sentence's parts; if none matches both
                    // id and position, !! throws NullPointerException and the Single errors before
                    // anything is stored.
                    it is JungleBookPageDomain.TextPart.Sentence.Part.Phrase &&
                        it.phraseId == phraseId &&
                        it.positionInsideSentence == firstWordPositionInSentence
                }!! as JungleBookPageDomain.TextPart.Sentence.Part.Phrase

                // onErrorResumeNext sits after andThen, so a failure of selectPhraseForTranslate,
                // as well as of the search, is turned into an empty search result.
                jungleTranslateRepository.selectPhraseForTranslate(phrase)
                    .andThen(
                        dictionaryWordsSearchTranslateRepository.getSearchTranslateList(
                            wId = phraseId, textTranslate = phrase.fullPhraseText
                        )
                    )
                    .onErrorResumeNext(Observable.just(WordsSearchResultDomain()))
                    .flatMap { searchResult ->
                        jungleTranslateRepository.selectLastSearchResult(searchResult)
                            .andThen(Observable.just(searchResult))
                    }
                    .map { searchResult ->
                        mapSentenceItemsAndSearchResultToJungleTranslatePhrase(
                            phrase = phrase,
                            searchResultDomain = searchResult
                        )
                    }
                    .firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Zips the four inputs a save needs; if any stored value is absent (last search result, chosen
     * translate value, selected sentence) toSingle fails with NoSuchElementException and nothing
     * is written. The text saved depends on translatedType, following
     * getCurrentTranslatedTextByType.
     */
    override fun saveSelectedTranslateToJungle(translatedType: TranslatedTextPartType, contentId: Long): Single<LearningMaterialStatus> {
        return Single.zip(
            jungleTranslateRepository.getLastSearchResult().toSingle(),
            jungleTranslateRepository.getSelectedTranslateValue().toSingle(),
            getCurrentTranslatedTextByType(translatedType),
            jungleTranslateRepository.getSelectedSentenceForTranslate().map { it.fullSentenceText }.toSingle(),
            { searchResult, selectedTranslateValue, textForTranslate, sentence ->
                JungleSaveTranslateData(
                    lastSearchResultId = searchResult.id,
                    selectedTranslateValue = selectedTranslateValue,
                    jungleContentId = contentId,
                    textForTranslateText = textForTranslate,
                    sentenceText = sentence
                )
            }
        )
            .flatMapCompletable {
                // The chosen translate's id and text are passed on as one Pair, next to the search
                // result id, the text, the content id and the sentence for context.
                with(it) {
                    val translateValue = selectedTranslateValue.translateValue
                    val translateId = selectedTranslateValue.id
                    dictionaryWordsSearchTranslateRepository.addWordWithTranslateToJungleWordset(
                        lastSearchResultId, textForTranslateText, translateId to translateValue, jungleContentId, sentenceText
                    )
                        .ignoreElements()
                        .onErrorResumeNext { error ->
                            // On a network error the word is queued to be added later
                            if (NetworkUtils.isNetworkError(error)) {
                                // Only errors NetworkUtils classes as network errors take this
                                // path; the queued add then completes the step, and the rest of
                                // the save goes on as if the add had succeeded.
                                dictionaryWordsSearchTranslateRepository.addWordWithTranslateToJungleWordsetLater(
                                    lastSearchResultId, textForTranslateText, translateId to translateValue, jungleContentId, sentenceText
                                )
                            } else {
                                // Any other error is rethrown, so the save fails, and neither the
                                // last translated part nor the learning status is updated.
                                throw error
                            }
                        }
                        .andThen(saveLastTranslateIfWordOrPhrase(translatedType))
                }
            }
            .andThen(changeLearningStatus(contentId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Moves content to LEARNING on its first saved translation only. A cached status of NEW, or no
     * cached status, calls jungleRepository; the status it returns for contentId (LEARNING if
     * missing) is written back to the cache and returned.
     */
    private fun changeLearningStatus(contentId: Long): Single<LearningMaterialStatus> {
        // The cache key and jungleMetaDataLearningStatus must match those in the put below, or the
        // next save would read NEW again and repeat the network call.
        return memoryWithDiskCacheSource.get<LearningMaterialStatus>("jungle_current_content_learning_status", jungleMetaDataLearningStatus)
            .defaultIfEmpty(LearningMaterialStatus.NEW)
            .flatMapSingle { previousStatus ->
                if (previousStatus == LearningMaterialStatus.NEW) {
                    // Example: a fresh book has no cached status, so the default NEW triggers this
                    // call. The returned status is cached, so a second save reads it and takes the
                    // other branch without a network call.
                    jungleRepository.changeLearningStatus(
                        itemId = contentId,
                        currentLevel = LearningMaterialStatus.LEARNING.networkId
                    )
                        .map { it[contentId] ?: LearningMaterialStatus.LEARNING }
                        .flatMap { newStatus ->
                            memoryWithDiskCacheSource.put("jungle_current_content_learning_status", newStatus, jungleMetaDataLearningStatus).toSingle { newStatus }
                        }
                } else {
                    // Any status other than NEW, such as LEARNING, is returned unchanged without
                    // touching the repository.
                    Single.just(previousStatus)
                }
            }
    }

    /**
     * Marks one entry of the stored search result as the chosen translation and rebuilds the state
     * for translatedType; without a stored result it fails with "Word for translate not selected".
     */
    override fun updateSelectedTranslate(
        selectedItemId: Long?,
        translatedType: TranslatedTextPartType
    ): Single<JungleTranslateState> {
        return jungleTranslateRepository.getLastSearchResult()
            .switchIfEmpty(Single.error(RuntimeException("Word for translate not selected")))
            .flatMap { lastSearchResult ->
                lastSearchResult.listTranslateValue.forEach {
                    // Example: entries with ids 5 and 7 and selectedItemId 7 leave 5 unselected
                    // and 7 selected. A null selectedItemId matches only entries whose id is null.
                    it.isSelected = it.id == selectedItemId
                }

                // The flags are set before this check, so for an id that matches nothing every
                // entry is left unselected on this object when the exception is thrown.
                val selectedTranslateValue = lastSearchResult.listTranslateValue.firstOrNull { it.id == selectedItemId }
                    ?: throw RuntimeException("Incorrect translate id on update selected")

                // The chosen value is stored before the state is rebuilt;
                // saveSelectedTranslateToJungle later reads it through getSelectedTranslateValue.
                jungleTranslateRepository.setSelectedTranslateValue(selectedTranslateValue)
                    .andThen(getCurrentTranslateStateByType(lastSearchResult, translatedType))
            }
    }

    /**
     * Stores text the user typed as the chosen translation and rebuilds the state for
     * translatedType, reusing the stored search result.
     */
    override fun updateUserTranslateValue(
        userTranslateValue: String,
        translatedType: TranslatedTextPartType
    ): Single<JungleTranslateState> {
        return jungleTranslateRepository.getLastSearchResult()
            .switchIfEmpty(Single.error(RuntimeException("Word for translate not selected")))
            .flatMap { lastSearchResult ->
                val selectedTranslateValue = findAndUpdateUserNewAddedTranslate(lastSearchResult, userTranslateValue)

                jungleTranslateRepository.setSelectedTranslateValue(selectedTranslateValue)
                    .andThen(getCurrentTranslateStateByType(lastSearchResult, translatedType))
            }
    }

    /**
     * Keeps at most one new user entry in practice: it reuses the first entry flagged
     * newUserAddedTranslate, or builds one, and sets its text and selection. Example: typing "cat"
     * with no such entry appends a new selected "cat"; typing "dog" next finds that entry and
     * changes it to "dog", appending nothing.
     */
    private fun findAndUpdateUserNewAddedTranslate(
        lastSearchResult: WordsSearchResultDomain,
        userTranslateValue: String
    ): WordsTranslateValueDomain {
        val firstNewUserAddedTranslate = lastSearchResult.listTranslateValue.firstOrNull { it.newUserAddedTranslate }
            ?: createWordsTranslateValueDomain(userTranslateValue)

        firstNewUserAddedTranslate.isSelected = true
        firstNewUserAddedTranslate.translateValue = userTranslateValue

        // Counted after the update; a freshly built entry is not in the list yet, so the count is
        // 0 and the else branch appends it.
        val newUserAddedTranslatesCount = lastSearchResult.listTranslateValue.count { it.newUserAddedTranslate }
        if (newUserAddedTranslatesCount > 0) {
            // Every flagged entry gets the same text and selection, so duplicates, if present,
            // stay in step with the returned one.
            lastSearchResult.listTranslateValue.forEach {
                if (it.newUserAddedTranslate) {
                    it.isSelected = firstNewUserAddedTranslate.isSelected
                    it.translateValue = firstNewUserAddedTranslate.translateValue
                }
            }
        } else {
            lastSearchResult.listTranslateValue.add(firstNewUserAddedTranslate)
        }

        return firstNewUserAddedTranslate
    }

    private fun getCurrentTranslateStateByType(
        lastSearchResult: WordsSearchResultDomain,
        translatedType: TranslatedTextPartType
    ): Single<JungleTranslateState> {
        // The when is exhaustive over the three types, so a new TranslatedTextPartType must be
        // handled here and in getCurrentTranslatedTextByType.
        return when (translatedType) {
            TranslatedTextPartType.TRANSLATED_WORD -> {
                getTranslateForWordsState(lastSearchResult)
            }
            TranslatedTextPartType.TRANSLATED_PHRASES -> {
                getTranslatedPhraseOrWordsWithSelectedWordState(lastSearchResult)
            }
            TranslatedTextPartType.TRANSLATE_SENTENCES -> {
                getTranslateForSentencesWithSelectedWordState(lastSearchResult)
            }
        }
    }

    /**
     * Chooses the text to save: the selected word for words; for phrases the selected word, else
     * the phrase, else the word path; for sentences the selected word, else the whole sentence.
     */
    private fun getCurrentTranslatedTextByType(translatedType: TranslatedTextPartType): Single<String> {
        return when (translatedType) {
            TranslatedTextPartType.TRANSLATED_WORD -> {
                getSelectedWordTextForTranslate()
            }
            TranslatedTextPartType.TRANSLATED_PHRASES -> {
                getSelectedPhraseOrSentenceWordTextForTranslate()
            }
            TranslatedTextPartType.TRANSLATE_SENTENCES -> {
                getSelectedSentenceOrSentenceWordTextForTranslate()
            }
        }
    }

    /**
     * Builds the word-only state; the first flag gets the negation of hasSelectedPhrase, so with a
     * phrase selected it is false. With no selected word it fails with "Word for translate not
     * selected".
     */
    private fun getTranslateForWordsState(lastSearchResult: WordsSearchResultDomain): Single<JungleTranslateState> {
        return jungleTranslateRepository.getSelectedWordForTranslate()
            .switchIfEmpty(Single.error(RuntimeException("Word for translate not selected")))
            .flatMap { selectedWordForTranslate ->
                jungleTranslateRepository.hasSelectedPhraseForTranslate()
                    .map { hasSelectedPhrase ->
                        mapSentenceItemsAndSearchResultToJungleTranslateWord(
                            selectedWordForTranslate,
                            lastSearchResult,
                            !hasSelectedPhrase,
                            false
                        )
                    }
            }
    }

    /**
     * Shows the sentence with the selected word highlighted, or with nothing highlighted if no
     * word is selected; a missing sentence fails with NoSuchElementException.
     */
    private fun getTranslateForSentencesWithSelectedWordState(lastSearchResult: WordsSearchResultDomain): Single<JungleTranslateState> {
        return jungleTranslateRepository.getSelectedSentenceForTranslate()
            .toSingle()
            .flatMap { selectedSentence ->
                jungleTranslateRepository.getSelectedWordForTranslate()
                    .map { selectedWord ->
                        mapSentenceItemsAndSearchResultToJungleTranslateSentence(
                            sentenceItems = selectedSentence,
                            selectedWordPositionInSentence = selectedWord.positionInsideSentence,
                            searchResultDomain = lastSearchResult
                        )
                    }
                    .switchIfEmpty(
                        Single.fromCallable {
                            mapSentenceItemsAndSearchResultToJungleTranslateSentence(
                                sentenceItems = selectedSentence,
                                searchResultDomain = lastSearchResult
                            )
                        }
                    )
            }
    }

    /**
     * Prefers the phrase view, highlighting the selected word if there is one; with no phrase it
     * falls back to the word view, which errors when no word is selected either.
     */
    private fun getTranslatedPhraseOrWordsWithSelectedWordState(lastSearchResult: WordsSearchResultDomain): Single<JungleTranslateState> {
        return jungleTranslateRepository.getSelectedPhraseForTranslate()
            .flatMap<JungleTranslateState> { selectedPhrase ->
                jungleTranslateRepository.getSelectedWordForTranslate()
                    .map { selectedWord ->
                        mapSentenceItemsAndSearchResultToJungleTranslatePhrase(
                            phrase = selectedPhrase,
                            selectedWordPositionInSentence = selectedWord.positionInsideSentence,
                            searchResultDomain = lastSearchResult
                        )
                    }
                    .switchIfEmpty(Maybe.fromCallable {
                        mapSentenceItemsAndSearchResultToJungleTranslatePhrase(
                            phrase = selectedPhrase,
                            searchResultDomain = lastSearchResult
                        )
                    })
            }
            .switchIfEmpty(getTranslateForWordsState(lastSearchResult))
    }

    /**
     * Fails with "Word for translate not selected" when no word is stored, which also fails a save
     * of TRANSLATED_WORD.
     */
    private fun getSelectedWordTextForTranslate(): Single<String> {
        return jungleTranslateRepository.getSelectedWordForTranslate()
            .switchIfEmpty(Single.error(RuntimeException("Word for translate not selected")))
            .map { it.text }
    }

    /**
     * A missing sentence makes toSingle fail; otherwise a selected word's text wins over the full
     * sentence text.
     */
    private fun getSelectedSentenceOrSentenceWordTextForTranslate(): Single<String> {
        return jungleTranslateRepository.getSelectedSentenceForTranslate()
            .toSingle()
            .flatMap { selectedSentence ->
                jungleTranslateRepository.getSelectedWordForTranslate()
                    .map { it.text }
                    .switchIfEmpty(Single.fromCallable { selectedSentence.fullSentenceText })
            }
    }

    /**
     * With no selected phrase it falls back to the selected word's text, which errors if that is
     * also absent.
     */
    private fun getSelectedPhraseOrSentenceWordTextForTranslate(): Single<String> {
        return jungleTranslateRepository.getSelectedPhraseForTranslate()
            .flatMap { selectedPhrase ->
                jungleTranslateRepository.getSelectedWordForTranslate()
                    .map { it.text }
                    .switchIfEmpty(Maybe.fromCallable { selectedPhrase.fullPhraseText })
            }
            .switchIfEmpty(getSelectedWordTextForTranslate())
    }

    /**
     * Used only when the search result has no entry flagged newUserAddedTranslate; the typed text
     * is the only argument that varies.
     */
    private fun createWordsTranslateValueDomain(
        translateValue: String
    ) = WordsTranslateValueDomain(null, 1, null, translateValue, 0, true, true)

    /**
     * Records the part just saved, for words and phrases only; sentences, or an empty selection,
     * complete without writing anything.
     */
    private fun saveLastTranslateIfWordOrPhrase(
        translatedType: TranslatedTextPartType
    ): Completable {
        // defer delays the repository read until subscription, which happens after the wordset add
        // completes in the andThen chain.
        return Maybe.defer<JungleBookPageDomain.TextPart.Sentence.Part> {
            when (translatedType) {
                TranslatedTextPartType.TRANSLATED_WORD -> {
                    jungleTranslateRepository.getSelectedWordForTranslate()
                }
                TranslatedTextPartType.TRANSLATED_PHRASES -> {
                    jungleTranslateRepository.getSelectedPhraseForTranslate()
                }
                else -> Maybe.empty()
            }
        }
            .flatMapCompletable { translatedPart ->
                jungleTranslateRepository.setLastTranslatedPart(translatedPart)
            }
    }

    /**
     * Blanks and deselects every entry with isUserTranslate equal to 1, then rebuilds the view by
     * the phrase-or-word path whatever view was shown before; it errors if no search result is
     * stored.
     */
    override fun clearUserTranslate(): Single<JungleTranslateState> {
        return jungleTranslateRepository.getLastSearchResult()
            .switchIfEmpty(Single.error(RuntimeException("Word for translate not selected")))
            .flatMap { lastSearchResult ->
                lastSearchResult.listTranslateValue.forEach {
                    if (it.isUserTranslate == 1) {
                        it.translateValue = ""
                        it.isSelected = false
                    }
                }

                getTranslatedPhraseOrWordsWithSelectedWordState(lastSearchResult)
            }
    }

    /**
     * Returns the first Word part that matches both wordId and position, or null; other part types
     * are skipped by the is check, so the cast never sees them.
     */
    private fun List<JungleBookPageDomain.TextPart.Sentence.Part>.findWordInParts(
        wordId: Long,
        wordPositionInSentence: Int
    ): JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word? {
        return firstOrNull {
            it is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word &&
                it.wordId == wordId &&
                it.positionInsideSentence == wordPositionInSentence
        } as JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word?
    }

    /**
     * Holds the values the zip in saveSelectedTranslateToJungle gathers; lastSearchResultId is
     * passed on as is, even when it is null.
     */
    private data class JungleSaveTranslateData(
        val lastSearchResultId: Long?,
        val selectedTranslateValue: WordsTranslateValueDomain,
        val jungleContentId: Long,
        val textForTranslateText: String,
        val sentenceText: String
    )
}
