/*
 * Defines word search and adding: finding words by text, looking up and choosing a translation or
 * word form, and adding the chosen word. Each selection change returns an Observable of the
 * resulting WordsSearchResultValue. addWordWithTranslate adds to the dictionary or to a word set
 * as InternalWordsetType says.
 */
package com.quavolio.modules.features.wordset.domain.interactors

import com.quavolio.modules.features.wordset.domain.dto.InternalWordsetType
import com.quavolio.modules.features.wordset.domain.dto.WordAddedTranslateDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.dto.Word
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue
import io.reactivex.Completable
import io.reactivex.Observable

interface IDictionaryWordsSearchAndTranslateInteractor {
    fun clearLastSearchResults(): Completable
    fun getSearchWordsList(title: String): Observable<List<WordsItem>>
    fun getSearchTranslate(searchText: String?): Observable<WordsSearchResultValue>
    fun findTranslate(searchText: String): Completable
    fun updateSelectedTranslate(selectedTranslateValue: String?, isUserTranslate: Boolean): Observable<WordsSearchResultValue>
    fun updateSelectedWordForm(selectedWordFormValue: String): Observable<WordsSearchResultValue>
    fun clearUserTranslate(): Observable<WordsSearchResultValue>
    fun addWordWithTranslate(wordsetType: InternalWordsetType): Observable<WordAddedTranslateDomain>
    /**
     * The result maps each found word to its translation result.
     */
    fun findWordsAndSearchTranslate(searchText: String, wordsetType: InternalWordsetType): Observable<Map<Word, WordsSearchResultValue>>
    fun selectedWordFromSearch(wordId: Long): Completable
}
