/*
 * Declares the reactive store behind the translate dialog. Callers select a sentence, phrase or
 * word, store the chosen translation and the last search result, and remember the last translated
 * sentence part, then read these back later. Writes return Completable, reads return Maybe, and
 * the presence check returns Single.
 */
package com.quavolio.modules.features.jungle_translate_dialog.data

import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsTranslateValueDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Cache of the selected word, phrase or sentence of a jungle text and its translations.
 */
interface IJungleTranslateRepository {
    fun selectSentenceForTranslate(sentence: JungleBookPageDomain.TextPart.Sentence): Completable
    fun selectPhraseForTranslate(phrase: JungleBookPageDomain.TextPart.Sentence.Part.Phrase): Completable
    fun selectWordForTranslate(word: JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word): Completable
    /**
     * Maybe results can complete without a value, so callers must handle an empty read.
     */
    fun getSelectedSentenceForTranslate(): Maybe<JungleBookPageDomain.TextPart.Sentence>
    fun getSelectedPhraseForTranslate(): Maybe<JungleBookPageDomain.TextPart.Sentence.Part.Phrase>
    fun getSelectedWordForTranslate(): Maybe<JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word>
    /**
     * Returned as Single, so it yields a value or an error and never completes empty.
     */
    fun hasSelectedPhraseForTranslate(): Single<Boolean>
    fun clearAllSelections(): Completable
    fun clearSelectedPhraseForTranslate(): Completable
    fun clearSelectedWordForTranslate(): Completable
    fun getSelectedTranslateValue(): Maybe<WordsTranslateValueDomain>
    fun setSelectedTranslateValue(translateValue: WordsTranslateValueDomain): Completable
    fun selectLastSearchResult(searchResult: WordsSearchResultDomain): Completable
    fun getLastSearchResult(): Maybe<WordsSearchResultDomain>
    fun setLastTranslatedPart(part: JungleBookPageDomain.TextPart.Sentence.Part): Completable
    fun getLastTranslatedPart(): Maybe<JungleBookPageDomain.TextPart.Sentence.Part>
    fun clearLastTranslatedPart(): Completable
}

