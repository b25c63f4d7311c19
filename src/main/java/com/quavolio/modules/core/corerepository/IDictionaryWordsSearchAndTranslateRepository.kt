/*
 * Contract for searching dictionary words, finding translations, adding a word with a translation
 * to a wordset, jungle wordset or dictionary, now or later, and editing words.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.core.corerepository.dto.EditDictionaryWordModel
import com.quavolio.modules.features.edit_word.data.response.UpdatedDictionaryWordResponse
import com.quavolio.modules.features.wordset.data.WordAddTranslateStateResponse
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IDictionaryWordsSearchAndTranslateRepository {
    fun getDictionarySearchWordsList(searchString: String): Observable<List<WordDomain>>
    fun findTranslateForWords(): Observable<WordsSearchResultDomain>
    fun updateSearchWord(searchWord: String): Completable
    /**
     * The default null wId lets Kotlin callers give only the text. Java callers must pass both
     * arguments.
     */
    fun getSearchTranslateList(wId: Long? = null, textTranslate: String): Observable<WordsSearchResultDomain>
    /**
     * Takes translations as a map from translation id to text, and a flag to invert the
     * translation.
     */
    fun addWordWithTranslateByWordsetId(
        wordsId: List<Long>?,
        wordsValue: String?,
        wordsIdTranslate: Map<Long, String>,
        wordsetId: Long,
        invertTranslation: Boolean,
        wordContext: String?,
        wordContextTranslate: String?,
        imageUrl: String?
    ): Observable<WordAddTranslateStateResponse>
    /**
     * The immediate form needs a jungle content id and sentence, whereas the Later form below
     * accepts both as null.
     */
    fun addWordWithTranslateToJungleWordset(wordId: Long?, wordsValue: String, translate: Pair<Long?, String?>, jungleContentId: Long, sentenceText: String): Observable<WordAddTranslateStateResponse>
    fun addWordWithTranslateToJungleWordsetLater(wordId: Long?, wordsValue: String, translate: Pair<Long?, String?>, jungleContentId: Long?, sentenceText: String?): Completable
    /**
     * The translate pair may hold a null id, a null text, or both.
     */
    fun addWordWithTranslateToDictionary(wordId: Long?, wordsValue: String, translate: Pair<Long?, String?>): Observable<WordAddTranslateStateResponse>
    /**
     * Returns a Completable, so no add state comes back, unlike the Observable form above.
     */
    fun addWordWithTranslateToDictionaryLater(wordId: Long?, wordsValue: String, translate: Pair<Long?, String?>): Completable
    fun getSearchTranslateListByWordsetId(searchText: String): Observable<WordsSearchResultDomain>
    fun getWordsetSearchWordsList(searchString: String, wordsId: Long): Observable<List<WordDomain>>
    fun getLastSearchResult(): Single<String>
    fun getLastSearchResultList(): Single<List<WordDomain>>
    fun clearSearchResults(): Completable
    /**
     * Gives one response for the edited word.
     */
    fun editDictionaryWord(model: EditDictionaryWordModel): Single<UpdatedDictionaryWordResponse>
}
