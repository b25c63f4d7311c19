/*
 * Builds the three JungleTranslateState variants (Sentence, Phrase, Word) from a domain sentence,
 * phrase or word and a WordsSearchResultDomain. Each internal mapper fills the same pieces: a
 * SentencePart list with selection states from a private helper, a translated-words list that is
 * null when the result has no translate values, and the flag from isAdditionTranslateEnabled. The
 * loading variants pass isLoading = true, which marks the chosen word or phrase
 * SELECTED_FOR_LOADING instead of SELECTED. The sentence loading variants also force
 * showTranslateRegion to false. Selections are matched by positionInsideSentence, so callers give
 * positions in the sentence's numbering, even for phrases.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.dto

import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.wordset.data.mappers.mapperTranslatedWordsDomainTo
import com.quavolio.modules.features.wordset.domain.dto.WordsSearchResultDomain

/**
 * Состояние [JungleTranslateState.Sentence] для предложения с результатом перевода.
 *
 * @param sentenceItems - предложение
 * @param selectedWordPositionInSentence - позиция выбранного слова в предложении
 * @param searchResultDomain - результат перевода
 * @param showManual - флаг показа подсказки
 */
internal fun mapSentenceItemsAndSearchResultToJungleTranslateSentence(
    sentenceItems: JungleBookPageDomain.TextPart.Sentence,
    selectedWordPositionInSentence: Int? = null,
    searchResultDomain: WordsSearchResultDomain,
    showManual: Boolean = false,
) = JungleTranslateState.Sentence(
    showTranslateRegion = selectedWordPositionInSentence != null,
    showManual = showManual,
    sentenceItems = mapWordPhraseSentenceItemsDomainPhraseParts(
        sentenceItems,
        selectedWordPosition = selectedWordPositionInSentence,
        isLoading = false
    ),
    translatedWordsListItems = if (searchResultDomain.listTranslateValue.isNullOrEmpty()) {
        // A null or empty translate list gives null, not an empty mapped list. Otherwise the
        // result is mapped with the whole sentence text as its source.
        null
    } else {
        mapperTranslatedWordsDomainTo(searchResultDomain, sentenceItems.fullSentenceText, true)
    },
    isAdditionTranslateEnabled = isAdditionTranslateEnabled(searchResultDomain),
)

/**
 * Состояние [JungleTranslateState.Sentence] с загружающимся переводом слова.
 *
 * @param sentenceItems - предложение
 * @param loadingWordPositionInSentence - позиция загружаемого слова в предложении
 * @param searchResultDomain - результат перевода
 */
internal fun mapSentenceItemsAndSearchResultToJungleTranslateSentenceWithLoadingWord(
    sentenceItems: JungleBookPageDomain.TextPart.Sentence,
    loadingWordPositionInSentence: Int,
    searchResultDomain: WordsSearchResultDomain,
) = JungleTranslateState.Sentence(
    showTranslateRegion = false,
    sentenceItems = mapWordPhraseSentenceItemsDomainPhraseParts(
        sentence = sentenceItems,
        selectedPhrasePosition = null,
        selectedWordPosition = loadingWordPositionInSentence,
        isLoading = true,
    ),
    translatedWordsListItems = if (searchResultDomain.listTranslateValue.isNullOrEmpty()) {
        // The current search result still feeds the list while a word loads, so translations
        // already shown can stay visible under the same null-on-empty rule.
        null
    } else {
        mapperTranslatedWordsDomainTo(searchResultDomain, sentenceItems.fullSentenceText, true)
    },
    isAdditionTranslateEnabled = isAdditionTranslateEnabled(searchResultDomain),
)

/**
 * Состояние [JungleTranslateState.Sentence] с загружающимся переводом фразы.
 *
 * @param sentenceItems - предложение
 * @param loadingPhrasePositionInSentence - позиция загружаемой фразы в предложении
 * @param searchResultDomain - результат перевода
 */
internal fun mapSentenceItemsAndSearchResultToJungleTranslateSentenceWithLoadingPhrase(
    sentenceItems: JungleBookPageDomain.TextPart.Sentence,
    loadingPhrasePositionInSentence: Int,
    searchResultDomain: WordsSearchResultDomain,
) = JungleTranslateState.Sentence(
    showTranslateRegion = false,
    sentenceItems = mapWordPhraseSentenceItemsDomainPhraseParts(
        sentence = sentenceItems,
        selectedPhrasePosition = loadingPhrasePositionInSentence,
        selectedWordPosition = null,
        isLoading = true,
    ),
    translatedWordsListItems = if (searchResultDomain.listTranslateValue.isNullOrEmpty()) {
        // Same list rule as the word-loading sentence state. Only the selected phrase position
        // differs, and the word position is cleared.
        null
    } else {
        mapperTranslatedWordsDomainTo(searchResultDomain, sentenceItems.fullSentenceText, true)
    },
    isAdditionTranslateEnabled = isAdditionTranslateEnabled(searchResultDomain),
)

/**
 * Состояние [JungleTranslateState.Phrase] для фразы с результатом перевода.
 *
 * @param phrase - фраза
 * @param selectedWordPositionInSentence - позиция выбранного слова в предложении
 * @param searchResultDomain - результат перевода
 */
internal fun mapSentenceItemsAndSearchResultToJungleTranslatePhrase(
    phrase: JungleBookPageDomain.TextPart.Sentence.Part.Phrase,
    selectedWordPositionInSentence: Int? = null,
    searchResultDomain: WordsSearchResultDomain,
) = JungleTranslateState.Phrase(
    sentenceParts = mapPhraseDomainToTranslateSentenceParts(phrase, selectedWordPositionInSentence, isLoading = false),
    translatedWordsListItems = if (searchResultDomain.listTranslateValue.isNullOrEmpty()) {
        // For phrase states the source text handed to the mapper is the phrase's full text, not
        // the text of the sentence that contains it.
        null
    } else {
        mapperTranslatedWordsDomainTo(searchResultDomain, phrase.fullPhraseText, true)
    },
    isAdditionTranslateEnabled = isAdditionTranslateEnabled(searchResultDomain),
)

/**
 * Состояние [JungleTranslateState.Phrase] с загружающимся переводом слова.
 *
 * @param phrase - фраза
 * @param loadingWordPositionInSentence - позиция загружаемого слова в предложении
 * @param searchResultDomain - результат перевода
 */
internal fun mapSentenceItemsAndSearchResultToJungleTranslatePhraseWithLoadingWord(
    phrase: JungleBookPageDomain.TextPart.Sentence.Part.Phrase,
    loadingWordPositionInSentence: Int? = null,
    searchResultDomain: WordsSearchResultDomain,
) = JungleTranslateState.Phrase(
    sentenceParts = mapPhraseDomainToTranslateSentenceParts(phrase, loadingWordPositionInSentence, isLoading = true),
    translatedWordsListItems = if (searchResultDomain.listTranslateValue.isNullOrEmpty()) {
        // Same null-on-empty rule as the finished phrase state. Only the parts' selection changes,
        // because the helper gets isLoading = true.
        null
    } else {
        mapperTranslatedWordsDomainTo(searchResultDomain, phrase.fullPhraseText, true)
    },
    isAdditionTranslateEnabled = isAdditionTranslateEnabled(searchResultDomain),
)

/**
 * Состояние [JungleTranslateState.Word] для слова с результатом перевода.
 *
 * @param wordItem - слово
 * @param searchResultDomain - результат перевода
 * @param showFullSentenceTranslateNavigation - флаг показа перехода к переводу всего предложения
 * @param isUserTranslateUpdated - флаг обновления пользовательского перевода
 */
internal fun mapSentenceItemsAndSearchResultToJungleTranslateWord(
    wordItem: JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word,
    searchResultDomain: WordsSearchResultDomain,
    showFullSentenceTranslateNavigation: Boolean,
    isUserTranslateUpdated: Boolean
) = JungleTranslateState.Word(
    showFullSentenceTranslateNavigation = showFullSentenceTranslateNavigation,
    isUserTranslateUpdated = isUserTranslateUpdated,
    sentenceParts = listOf(mapWordDomainToTranslateSentencePart(wordItem)),
    translatedWordsListItems = if (searchResultDomain.listTranslateValue.isNullOrEmpty()) {
        // The Word state shows a single unselected part, and the translations are mapped against
        // the word's own text.
        null
    } else {
        mapperTranslatedWordsDomainTo(searchResultDomain, wordItem.text, true)
    },
    isAdditionTranslateEnabled = isAdditionTranslateEnabled(searchResultDomain),
)

/**
 * Части предложения с указанием состояния для состояния [JungleTranslateState.Sentence].
 *
 * @param selectedPhrasePosition - позиция выбранной фразы
 * @param selectedWordPosition - позиция выбранного слова
 *
 * @return список с частями предложения
 */
private fun mapWordPhraseSentenceItemsDomainPhraseParts(
    sentence: JungleBookPageDomain.TextPart.Sentence,
    selectedPhrasePosition: Int? = null,
    selectedWordPosition: Int? = null,
    isLoading: Boolean,
) = sentence.items.sortedBy { it.positionInsideSentence }.fold(mutableListOf<JungleTranslateState.SentencePart>()) { parts, currentItem ->
    when (currentItem) {
        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word -> {
            // A word lying directly in the sentence gets one of three states. If
            // selectedWordPosition is 3 and isLoading is true, the word at position 3 becomes
            // SELECTED_FOR_LOADING and the word at 4 becomes NOT_SELECTED; with isLoading false,
            // position 3 becomes SELECTED.
            parts += JungleTranslateState.SentencePart.Word(
                id = currentItem.wordId,
                positionInsideSentence = currentItem.positionInsideSentence,
                selectionState = if (selectedWordPosition != null && selectedWordPosition == currentItem.positionInsideSentence && isLoading) {
                    JungleTranslateState.SelectionState.SELECTED_FOR_LOADING
                } else if (selectedWordPosition != null && selectedWordPosition == currentItem.positionInsideSentence && !isLoading) {
                    JungleTranslateState.SelectionState.SELECTED
                } else {
                    JungleTranslateState.SelectionState.NOT_SELECTED
                },
                text = currentItem.text,
            )
        }

        is JungleBookPageDomain.TextPart.Sentence.Part.Phrase -> {
            // A phrase whose own position matches selectedPhrasePosition collapses into one part
            // that shows fullPhraseText. Its state depends only on isLoading.
            if (selectedPhrasePosition != null && currentItem.positionInsideSentence == selectedPhrasePosition) {
                parts += JungleTranslateState.SentencePart.Phrase(
                    id = currentItem.phraseId,
                    positionInsideSentence = currentItem.positionInsideSentence,
                    selectionState = if (isLoading) {
                        JungleTranslateState.SelectionState.SELECTED_FOR_LOADING
                    } else {
                        JungleTranslateState.SelectionState.SELECTED
                    },
                    text = currentItem.fullPhraseText,
                )
            } else {
                // An unselected phrase is rebuilt by joining the text of its items in list order
                // (unlike sentence.items, these are not sorted). The buffer collects text until a
                // selected word splits the phrase.
                var unselectedPhraseBuffer = ""
                currentItem.items.forEach { item ->
                    when (item) {
                        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.SpecialSymbol -> unselectedPhraseBuffer += item.text
                        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word -> {
                            // Inner words are compared by their sentence position, so a word
                            // inside a phrase can be selected without selecting the phrase. With
                            // no selected word, every item's text is simply appended.
                            if (selectedWordPosition == null || selectedWordPosition != item.positionInsideSentence) {
                                unselectedPhraseBuffer += item.text
                            } else {
                                // Text gathered before the selected word becomes a leading
                                // NOT_SELECTED phrase part. If the selected word is the phrase's
                                // first item, this part has empty text.
                                parts += JungleTranslateState.SentencePart.Phrase(
                                    id = currentItem.phraseId,
                                    positionInsideSentence = currentItem.positionInsideSentence,
                                    selectionState = JungleTranslateState.SelectionState.NOT_SELECTED,
                                    text = unselectedPhraseBuffer,
                                )
                                // The buffer is cleared so that the trailing phrase part holds
                                // only the text that comes after the selected word.
                                unselectedPhraseBuffer = ""
                                // The selected word is shown as its own part between the two
                                // halves of the phrase. Its state is SELECTED_FOR_LOADING or
                                // SELECTED, depending on isLoading.
                                parts += JungleTranslateState.SentencePart.Word(
                                    id = currentItem.phraseId,
                                    positionInsideSentence = currentItem.positionInsideSentence,
                                    selectionState = if (isLoading) {
                                        JungleTranslateState.SelectionState.SELECTED_FOR_LOADING
                                    } else {
                                        JungleTranslateState.SelectionState.SELECTED
                                    },
                                    text = item.text,
                                )
                            }
                        }
                    }
                }

                // Always emitted, even when the buffer is empty. Without a selected word the whole
                // phrase becomes one NOT_SELECTED part. With one, items "a", "b", "c" and "b"
                // selected give parts "a", "b", "c", and selecting "c" leaves an empty trailing
                // part.
                parts += JungleTranslateState.SentencePart.Phrase(
                    id = currentItem.phraseId,
                    positionInsideSentence = currentItem.positionInsideSentence,
                    selectionState = JungleTranslateState.SelectionState.NOT_SELECTED,
                    text = unselectedPhraseBuffer,
                )
            }
        }

        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.SpecialSymbol -> {
            // Special symbols keep only their text and never carry a selection state.
            parts += JungleTranslateState.SentencePart.SpecialSymbol(currentItem.text)
        }
    }

    // The fold returns the same mutable list it started with, so the result is that list with
    // every part appended in sorted item order.
    parts
}

/**
 * Части фразы с указанием состояния выделения слова для состояния [JungleTranslateState.Phrase].
 *
 * @param selectedLoadingWordPosition - позиция выбранного слова
 * @param isLoading - флаг загрузки перевода выбранного слова
 */
private fun mapPhraseDomainToTranslateSentenceParts(
    phrase: JungleBookPageDomain.TextPart.Sentence.Part.Phrase,
    selectedLoadingWordPosition: Int? = null,
    isLoading: Boolean
) = phrase.items.sortedBy { it.positionInsideSentence }.map { item ->
    when (item) {
        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.SpecialSymbol -> JungleTranslateState.SentencePart.SpecialSymbol(item.text)

        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word -> JungleTranslateState.SentencePart.Word(
            id = item.wordId,
            positionInsideSentence = item.positionInsideSentence,
            selectionState = if (selectedLoadingWordPosition != null && selectedLoadingWordPosition == item.positionInsideSentence && isLoading) {
                // Phrase items are sorted by position and mapped one to one, with no splitting.
                // Given selected position 5 and isLoading true, only the word at 5 becomes
                // SELECTED_FOR_LOADING; a null position leaves every word NOT_SELECTED.
                JungleTranslateState.SelectionState.SELECTED_FOR_LOADING
            } else if (selectedLoadingWordPosition != null && selectedLoadingWordPosition == item.positionInsideSentence && !isLoading) {
                JungleTranslateState.SelectionState.SELECTED
            } else {
                JungleTranslateState.SelectionState.NOT_SELECTED
            },
            text = item.text,
        )
    }
}

/**
 * Невыделенное слово как часть предложения для состояния [JungleTranslateState.Word].
 */
private fun mapWordDomainToTranslateSentencePart(
    wordItem: JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word,
): JungleTranslateState.SentencePart = JungleTranslateState.SentencePart.Word(
    id = wordItem.wordId,
    positionInsideSentence = wordItem.positionInsideSentence,
    selectionState = JungleTranslateState.SelectionState.NOT_SELECTED,
    text = wordItem.text
)

/**
 * Расчет доступности добавления перевода.
 *
 * @param searchResultDomain - результат перевода
 *
 * @return true - выбран хотя бы один перевод и среди выбранных нет пустого пользовательского, иначе false
 */
private fun isAdditionTranslateEnabled(
    searchResultDomain: WordsSearchResultDomain
) = searchResultDomain.listTranslateValue.count { it.isSelected } > 0 &&
        searchResultDomain.listTranslateValue.count { it.isSelected && it.newUserAddedTranslate && it.translateValue.isNullOrBlank() } == 0
