/*
 * Serves dictionary word search, translation lookup, adding words with translations, and editing
 * saved words. It builds request objects for DictionaryApi and maps the responses into domain
 * objects. Two fields hold session state: the last translate search text, set by updateSearchWord
 * and read by findTranslateForWords and getLastSearchResult, and the last word list from
 * getDictionarySearchWordsList, read by getLastSearchResultList. clearSearchResults resets both.
 * Every add operation builds its request through createDictionaryAddWordRequest, then either sends
 * it at once or hands it to the schedule manager as a job; error responses become exceptions
 * thrown inside the streams, so subscribers get them as onError.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.exceptions.NoMeatballsException
import com.quavolio.android.clean.models.jungleVideoWithSubtitle
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.api.isNoMeatballsError
import com.quavolio.modules.core.coreerrors.exceptions.WordNotFoundExceptions
import com.quavolio.modules.core.coreerrors.exceptions.WrongLanguageExceptions
import com.quavolio.modules.core.corerepository.dto.EditDictionaryWordModel
import com.quavolio.modules.features.edit_word.data.response.UpdatedDictionaryWordResponse
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.wordset.data.EditDictionaryWordData
import com.quavolio.modules.features.wordset.data.EditDictionaryWordRequest
import com.quavolio.modules.features.wordset.data.EditDictionaryWordTranslation
import com.quavolio.modules.features.wordset.data.ModeRequest
import com.quavolio.modules.features.wordset.data.SetWordRequestActions
import com.quavolio.modules.features.wordset.data.SetWordTranslateRequestData
import com.quavolio.modules.features.wordset.data.Translation
import com.quavolio.modules.features.wordset.data.WordAddTranslateStateResponse
import com.quavolio.modules.features.wordset.data.WordDictionaryDataTranslateParam
import com.quavolio.modules.features.wordset.data.WordTranslateRequest
import com.quavolio.modules.features.wordset.data.WordsDictionaryAddTranslateRequest
import com.quavolio.modules.features.wordset.data.mappers.mapperTranslatedWordsFromWordsTranslateItemToDomain
import com.quavolio.modules.features.wordset.data.mappers.mapperTranslatedWordsFromWordsTranslateResponseToDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import com.quavolio.modules.utils.DictionaryUtils
import com.quavolio.android.utils.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The two private vars live per instance, so every caller sharing one instance also shares the
 * last search text and the last search list.
 */
class DictionaryWordsSearchTranslateRepository(
        val api: DictionaryApi,
        val scheduleManager: IScheduleManager,
        val wordRepository: IWordRepository,
        val fileRepository: IFileRepository,
        val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
        val dictionaryUtils: DictionaryUtils
) : IDictionaryWordsSearchAndTranslateRepository {

    /**
     * Stays empty until updateSearchWord runs, and is emptied again by clearSearchResults, in
     * which case findTranslateForWords sends an empty search text.
     */
    private var lastWordSearchTranslate: String = ""
    /**
     * Written only when getDictionarySearchWordsList emits, so it keeps the previous list until a
     * new search actually emits.
     */
    private var searchResult: List<WordDomain> = emptyList()

    override fun getDictionarySearchWordsList(searchString: String): Observable<List<WordDomain>> {
        // Searches with the fixed wordset id 1L, the same id addWordWithTranslateToDictionary
        // sends; getWordsetSearchWordsList is the variant that takes the id as a parameter.
        return wordRepository.getUserWordsSearch(1L, searchString)
                .map {
                    // Side effect inside map: each emitted list overwrites searchResult, so
                    // getLastSearchResultList returns the latest emission across all subscribers.
                    searchResult = it
                    it
                }
    }

    override fun findTranslateForWords(): Observable<WordsSearchResultDomain> {
        // The stored text is read when this method is called, not at subscription, so
        // updateSearchWord must have run before this call for the new text to be sent.
        return api.getWordTranslate(createDictionarySearchTranslateRequest(searchText = lastWordSearchTranslate))
                .map {
                    when {
                        // Checked first, so a response that reports an invalid language is always
                        // reported as WrongLanguageExceptions; unlike
                        // getSearchTranslateListByWordsetId, this method also fails when the word
                        // is not found.
                        it.isErrorInvalidLanguage() -> throw WrongLanguageExceptions()
                        it.isErrorWordNotFound() -> throw WordNotFoundExceptions()
                        else -> mapperTranslatedWordsFromWordsTranslateItemToDomain(it)
                    }
                }
    }

    override fun updateSearchWord(searchWord: String): Completable {
        // The assignment happens at call time, not on subscribe; the returned Completable is
        // already complete and does no further work.
        lastWordSearchTranslate = searchWord
        return Completable.complete()
    }

    /**
     * Fetches the translation, then loads the sound file and maps the response together with that
     * file, so the result waits for both requests; network errors switch to offline translation.
     */
    override fun getSearchTranslateList(wordId: Long?, searchText: String): Observable<WordsSearchResultDomain> {
        return api.getWordTranslate(createDictionarySearchTranslateRequest(wordId = wordId, searchText = searchText))
                .flatMap { response ->
                    when {
                        response.isErrorInvalidLanguage() -> throw WrongLanguageExceptions()
                        else -> {
                            // A missing soundUrl is passed as an empty string rather than skipping
                            // the file request.
                            fileRepository.getFileAsync(response.soundUrl.orEmpty())
                                    .map { file -> mapperTranslatedWordsFromWordsTranslateItemToDomain(response, file) }
                                    .toObservable()
                        }
                    }
                }.onErrorResumeNext(Function { error: Throwable ->
                    // Network failures fall back to offline translation; if that fails as well, the original error is reported
                    if (NetworkUtils.isNetworkError(error)) dictionaryUtils.translateTextOffline(searchText).onErrorResumeNext {
                        // Errors that NetworkUtils does not class as network errors are rethrown
                        // unchanged by the else branch; an offline result goes through the
                        // response mapper instead of the item mapper, without any sound file.
                        Single.error(error)
                    }.toObservable().map { mapperTranslatedWordsFromWordsTranslateResponseToDomain(it) } else throw error
                })
    }

    /**
     * Only the first entry of wordsIdTranslate is used. With invertTranslation true, wordsValue
     * "cat" and the map {5 to "gato"}, the word sent is "gato", the translation "cat" and the
     * translation id 5. An empty map gives id 0L and null for the map side.
     */
    override fun addWordWithTranslateByWordsetId(
        wordsId: List<Long>?,
        wordsValue: String?,
        wordsIdTranslate: Map<Long, String>,
        wordsetId: Long,
        invertTranslation: Boolean,
        wordContext: String?,
        wordContextTranslate: String?,
        imageUrl: String?
    ): Observable<WordAddTranslateStateResponse> {
        // contentId is null here, and the later arguments are passed by name because the
        // parameters between them keep their defaults.
        return api.addWordWithTranslate(
            createDictionaryAddWordRequest(
                wordsId,
                if (invertTranslation) wordsIdTranslate.values.firstOrNull() else wordsValue,
                wordsIdTranslate.keys.firstOrNull() ?: 0L,
                if (invertTranslation) wordsValue else wordsIdTranslate.values.firstOrNull(),
                wordsetId,
                null,
                wordContext,
                wordContextTranslate = wordContextTranslate,
                imageUrl = imageUrl
            )
        ).map {
            // Thrown inside map, so the subscriber receives NoMeatballsException as an error
            // instead of the response.
            if (it.isNoMeatballsError()) throw NoMeatballsException()
            it
        }
    }

    /**
     * Sends with the fixed wordset id 2L and jungleContentId as contentId. A non-null translation
     * id marks the translation both as selected by the user and as main. The added word id is then
     * recorded in the cached JungleVideoWithSubtitleDomain.
     */
    override fun addWordWithTranslateToJungleWordset(
        wordId: Long?,
        wordsValue: String,
        translate: Pair<Long?, String?>,
        jungleContentId: Long,
        sentenceText: String
    ): Observable<WordAddTranslateStateResponse> {
        return api.addWordWithTranslate(
            createDictionaryAddWordRequest(
                listOf(wordId),
                wordsValue,
                translate.first,
                translate.second,
                2L,
                jungleContentId,
                sentenceText,
                selectedByUser = translate.first != null,
                setAsMainTranslation = translate.first != null
            )
        ).map {
            if (it.isNoMeatballsError()) throw NoMeatballsException()
            it
        }.flatMap { response ->
            memoryWithDiskCacheSource.get<JungleVideoWithSubtitleDomain>("jungle_video_with_subtitle_key",
                jungleVideoWithSubtitle)
                .flatMapCompletable { jungleVideoWithSubtitleDomain ->
                    response.data?.firstOrNull()?.addedWord?.let {
                        // Changes the cached object's addedWords list in place, then writes the
                        // same object back under the same key.
                        jungleVideoWithSubtitleDomain.addedWords.add(it.wordId)
                        memoryWithDiskCacheSource.put("jungle_video_with_subtitle_key",
                            jungleVideoWithSubtitleDomain,
                            jungleVideoWithSubtitle)
                    } ?: Completable.complete()
                }
                .andThen(Observable.just(response))
        }
    }

    /**
     * Builds the same request as addWordWithTranslateToJungleWordset but queues it through
     * scheduleManager instead. Here jungleContentId and sentenceText may be null, and the cached
     * jungle video is not updated.
     */
    override fun addWordWithTranslateToJungleWordsetLater(
        wordId: Long?,
        wordsValue: String,
        translate: Pair<Long?, String?>,
        jungleContentId: Long?,
        sentenceText: String?
    ) : Completable {
        return scheduleManager.enqueueSendAddTranslateJob(
            createDictionaryAddWordRequest(
                listOf(wordId),
                wordsValue,
                translate.first,
                translate.second,
                2L,
                jungleContentId,
                sentenceText,
                selectedByUser = translate.first != null,
                setAsMainTranslation = translate.first != null
            )
        )
    }

    /**
     * Sends at once with wordset id 1L, no contentId and both flags false. The response is emitted
     * as is, without the isNoMeatballsError check that the other immediate adds apply.
     */
    override fun addWordWithTranslateToDictionary(
        wordId: Long?,
        wordsValue: String,
        translate: Pair<Long?, String?>
    ): Observable<WordAddTranslateStateResponse> =
        api.addWordWithTranslate(
            createDictionaryAddWordRequest(
                listOf(wordId),
                wordsValue,
                translate.first,
                translate.second,
                1L
            )
        )

    override fun addWordWithTranslateToDictionaryLater(
        wordId: Long?,
        wordsValue: String,
        translate: Pair<Long?, String?>
    ): Completable {
        // Queues the request that addWordWithTranslateToDictionary would send right away.
        return scheduleManager.enqueueSendAddTranslateJob(
            createDictionaryAddWordRequest(
                listOf(wordId),
                wordsValue,
                translate.first,
                translate.second,
                1L
            )
        )
    }

    /**
     * Like findTranslateForWords but takes the text explicitly, has no word-not-found check, and
     * does no sound file load or offline fallback.
     */
    override fun getSearchTranslateListByWordsetId(searchText: String): Observable<WordsSearchResultDomain> {
        return api.getWordTranslate(createDictionarySearchTranslateRequest(searchText = searchText))
                .map {
                    when {
                        it.isErrorInvalidLanguage() -> throw WrongLanguageExceptions()
                        else -> mapperTranslatedWordsFromWordsTranslateItemToDomain(it)
                    }
                }
    }

    override fun getWordsetSearchWordsList(searchString: String, wordsId: Long): Observable<List<WordDomain>> {
        return wordRepository.getUserWordsSearch(wordsId, searchString)
    }

    override fun getLastSearchResult(): Single<String> {
        // fromCallable reads the field at subscription time, unlike findTranslateForWords, which
        // reads it at call time.
        return Single.fromCallable { lastWordSearchTranslate }
    }

    /**
     * Only getSearchTranslateList passes a wordId; every other caller sends null.
     */
    private fun createDictionarySearchTranslateRequest(wordId: Long? = null, searchText: String) =
        WordTranslateRequest(searchText, wordId)

    private fun createDictionaryAddWordRequest(wordsId: List<Long?>?, wordValue: String?, translateId: Long?, translateValue: String?, wordsetId: Long, contentId: Long? = null, wordContext: String? = null, selectedByUser: Boolean = false, setAsMainTranslation: Boolean = false, wordContextTranslate: String? = null, imageUrl: String? = null): WordsDictionaryAddTranslateRequest {
        // False flags become null rather than 0; setAsMain is sent as a Long and selectedByUser as
        // an Int.
        val translation = Translation(
                translation = translateValue,
                id = translateId,
                contentId = contentId,
                userContext = wordContext,
                setAsMain = if (setAsMainTranslation) 1L else null,
                selectedByUser = if (selectedByUser) 1 else null,
                userContextTranslation = wordContextTranslate,
                userContextImage = imageUrl
        )
        val words = SetWordTranslateRequestData(
                word = wordValue,
                wordsetId = wordsetId,
                translate = translation
        )
        // Always a single-element list holding one ADD action in BASIC mode, with wordsId passed
        // through even when it holds nulls.
        val dictionaryParams = listOf(WordDictionaryDataTranslateParam(
                action = SetWordRequestActions.ADD.value,
                mode = ModeRequest.BASIC.mode,
                wordsId = wordsId,
                words = words
        ))

        return WordsDictionaryAddTranslateRequest(dictionaryParams)
    }

    override fun getLastSearchResultList(): Single<List<WordDomain>> {
        // Single.just captures searchResult when this method is called, not when the Single is
        // subscribed.
        return Single.just(searchResult)
    }

    override fun clearSearchResults(): Completable {
        // fromAction defers the reset until subscription, so nothing is cleared by the call alone,
        // unlike updateSearchWord.
        return Completable.fromAction {
            lastWordSearchTranslate = ""
            searchResult = emptyList()
        }
    }

    override fun editDictionaryWord(model: EditDictionaryWordModel): Single<UpdatedDictionaryWordResponse> {
        return api.editDictionaryWord(createEditDictionaryWordRequest(model))
    }

    /**
     * Builds a single UPDATE entry that applies one translation, made from the model, to all of
     * model.wordIds.
     */
    private fun createEditDictionaryWordRequest(model: EditDictionaryWordModel): EditDictionaryWordRequest {
        return EditDictionaryWordRequest(
                data = getEditDictionaryWordData(
                        wordIds = model.wordIds,
                        translation = getEditDictionaryWordTranslation(
                                getTranslation(
                                        translateId = model.translateId,
                                        wordContext = model.wordContext,
                                        wordContextTranslate = model.wordContextTranslate,
                                        imageUrl = model.imageUrl
                                )
                        )
                )
        )
    }

    private fun getTranslation(translateId: Long?,
                               wordContext: String?,
                               wordContextTranslate: String?,
                               imageUrl: String?
    ): Translation {
        // Only the id and the user context fields are set; the translation text, contentId and the
        // two flags keep the constructor defaults.
        return Translation(
                id = translateId,
                userContext = wordContext,
                userContextTranslation = wordContextTranslate,
                userContextImage = imageUrl
        )
    }

    private fun getEditDictionaryWordTranslation(translation: Translation) =
            EditDictionaryWordTranslation(translation = translation)

    /**
     * Always a single-element list with the UPDATE action, mirroring the single ADD entry built by
     * createDictionaryAddWordRequest.
     */
    private fun getEditDictionaryWordData(wordIds: List<Long>, translation: EditDictionaryWordTranslation) =
            listOf(
                    EditDictionaryWordData(
                            action = SetWordRequestActions.UPDATE.value,
                            wordIds = wordIds,
                            value = translation
                    )
            )
}
