/*
 * Keeps the translate dialog's current state in a memory-with-disk cache source under fixed string
 * keys: the selected sentence, phrase and word, the chosen translation, the last search result and
 * the last translated part. Each method is a thin put, get or remove that returns an Rx type, and
 * each getter's Maybe completes empty when nothing is stored under its key. Only the last
 * translated part is converted to a cache entity before storing and then explicitly written to
 * disk. clearAllSelections drops five of the keys but leaves the last translated part, which has
 * its own clear method.
 */
package com.quavolio.modules.features.jungle_translate_dialog.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsTranslateValueDomain

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Each key must stay distinct, and renaming one leaves any value already cached under the old
 * string unreachable.
 */
private const val SELECTED_SENTENCE_ID = "jungle_sentence_for_translate"
private const val SELECTED_PHRASE_ID = "jungle_phrase_for_translate"
private const val SELECTED_WORD_ID = "jungle_word_for_translate"
private const val SELECTED_TRANSLATE_ID = "jungle_selected_translate"
private const val LAST_SEARCH_RESULT_ID = "jungle_last_search_result"
private const val LAST_TRANSLATED_PART_ID = "jungle_last_translated_word"

/**
 * Holds no state of its own, so every read and write goes through memoryWithDiskCacheDatasource.
 */
class JungleTranslateRepository(val memoryWithDiskCacheDatasource: IMemoryWithDiskCacheSource) :
    IJungleTranslateRepository {

    /**
     * Overwrites any sentence already stored under this key.
     */
    override fun selectSentenceForTranslate(sentence: JungleBookPageDomain.TextPart.Sentence): Completable {
        return memoryWithDiskCacheDatasource.put(
            key = SELECTED_SENTENCE_ID,
            value = sentence,
            type = JungleBookPageDomain.TextPart.Sentence.typeToken)
    }

    override fun selectPhraseForTranslate(phrase: JungleBookPageDomain.TextPart.Sentence.Part.Phrase): Completable {
        return memoryWithDiskCacheDatasource.put(
            key = SELECTED_PHRASE_ID,
            value = phrase,
            type = JungleBookPageDomain.TextPart.Sentence.Part.Phrase.typeTokenOfList)
    }

    override fun selectWordForTranslate(word: JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word): Completable {
        return memoryWithDiskCacheDatasource.put(
            key = SELECTED_WORD_ID,
            value = word,
            type = JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word.typeToken)
    }

    override fun getSelectedSentenceForTranslate(): Maybe<JungleBookPageDomain.TextPart.Sentence> {
        return memoryWithDiskCacheDatasource.get(
            key = SELECTED_SENTENCE_ID,
            type = JungleBookPageDomain.TextPart.Sentence.typeToken
        )
    }

    override fun getSelectedPhraseForTranslate(): Maybe<JungleBookPageDomain.TextPart.Sentence.Part.Phrase> {
        return memoryWithDiskCacheDatasource.get(
            key = SELECTED_PHRASE_ID,
            type = JungleBookPageDomain.TextPart.Sentence.Part.Phrase.typeTokenOfList
        )
    }

    override fun getSelectedWordForTranslate(): Maybe<JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word> {
        return memoryWithDiskCacheDatasource.get(
            key = SELECTED_WORD_ID,
            type = JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word.typeToken
        )
    }

    /**
     * Maybe.isEmpty emits true when the get completes without a value, so the negation gives true
     * only when a phrase is stored. An error from the get reaches the subscriber as an error
     * rather than as false.
     */
    override fun hasSelectedPhraseForTranslate(): Single<Boolean> {
        return getSelectedPhraseForTranslate().isEmpty.map { !it }
    }

    /**
     * The removals run one after another through andThen, so if one fails, the later ones never
     * run. LAST_TRANSLATED_PART_ID is not touched here.
     */
    override fun clearAllSelections(): Completable {
        return memoryWithDiskCacheDatasource.remove(SELECTED_SENTENCE_ID)
            .andThen(memoryWithDiskCacheDatasource.remove(SELECTED_PHRASE_ID))
            .andThen(memoryWithDiskCacheDatasource.remove(SELECTED_WORD_ID))
            .andThen(memoryWithDiskCacheDatasource.remove(SELECTED_TRANSLATE_ID))
            .andThen(memoryWithDiskCacheDatasource.remove(LAST_SEARCH_RESULT_ID))
    }

    override fun clearSelectedPhraseForTranslate(): Completable {
        return memoryWithDiskCacheDatasource.remove(SELECTED_PHRASE_ID)
    }

    override fun clearSelectedWordForTranslate(): Completable {
        return memoryWithDiskCacheDatasource.remove(SELECTED_WORD_ID)
    }

    /**
     * Completes empty until setSelectedTranslateValue has stored a value or after
     * clearAllSelections has removed it.
     */
    override fun getSelectedTranslateValue(): Maybe<WordsTranslateValueDomain> {
        return memoryWithDiskCacheDatasource.get(
            key = SELECTED_TRANSLATE_ID,
            type = WordsTranslateValueDomain.typeToken
        )
    }

    override fun setSelectedTranslateValue(translateValue: WordsTranslateValueDomain): Completable {
        return memoryWithDiskCacheDatasource.put(
            key = SELECTED_TRANSLATE_ID,
            value = translateValue,
            type = WordsTranslateValueDomain.typeToken
        )
    }

    override fun selectLastSearchResult(searchResult: WordsSearchResultDomain): Completable {
        return memoryWithDiskCacheDatasource.put(
            key = LAST_SEARCH_RESULT_ID,
            value = searchResult,
            type = WordsSearchResultDomain.typeToken
        )
    }

    override fun getLastSearchResult(): Maybe<WordsSearchResultDomain> {
        return memoryWithDiskCacheDatasource.get(
            key = LAST_SEARCH_RESULT_ID,
            type = WordsSearchResultDomain.typeToken
        )
    }

    override fun setLastTranslatedPart(part: JungleBookPageDomain.TextPart.Sentence.Part): Completable {
        // mapSentencePartToCacheEntity runs when this method is called, not when the Completable
        // is subscribed. The storeToDisk step runs only after the put has completed.
        return Single.just(mapSentencePartToCacheEntity(part))
            .flatMapCompletable { entity ->
                memoryWithDiskCacheDatasource.put(
                    key = LAST_TRANSLATED_PART_ID,
                    value = entity,
                    type = JungleBookSentencePartCacheEntity.typeToken
                )
            }
            .andThen(memoryWithDiskCacheDatasource.storeToDisk(LAST_TRANSLATED_PART_ID))
    }

    /**
     * The stored entity is mapped back to a domain part, and an empty Maybe stays empty without
     * calling the mapper.
     */
    override fun getLastTranslatedPart(): Maybe<JungleBookPageDomain.TextPart.Sentence.Part> {
        return memoryWithDiskCacheDatasource.get<JungleBookSentencePartCacheEntity>(
            key = LAST_TRANSLATED_PART_ID,
            type = JungleBookSentencePartCacheEntity.typeToken
        ).map { mapCacheEntityToSentencePart(it) }
    }

    /**
     * Clears only this key, since clearAllSelections keeps the last translated part.
     */
    override fun clearLastTranslatedPart(): Completable {
        return memoryWithDiskCacheDatasource.remove(LAST_TRANSLATED_PART_ID)
    }
}
