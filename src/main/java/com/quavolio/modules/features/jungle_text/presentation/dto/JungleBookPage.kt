/*
 * Models a reader page as the view draws it and builds it from the domain page.
 * mapJungleBookPageDomainToJungleBookPage maps the title and the body through one local function.
 * That function sorts each sentence's items by position and turns words and phrases into parts
 * flagged as added or selected, using the page's addedWordIds and the selected ids passed in. The
 * page change type picks where reading starts. A mapped sentence can later be cut in two at a
 * character offset, and both halves keep its id.
 */
package com.quavolio.modules.features.jungle_text.presentation.dto

import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart.Sentence.Part

/**
 * A page as the reader draws it.
 *
 * @param pageId - номер страницы (с 1)
 * @param positionInPageList - позиция страницы в списке страниц (с 0)
 * @param isRemembered - страница уже отмечена прочитанной
 */
data class JungleBookPage(
    val title: String,
    val parsedTitle: List<TextPart>?,
    val parsedSentences: List<TextPart>,
    val pageId: Int,
    val pagesCount: Int,
    val positionInPageList: Int,
    val isRemembered: Boolean,
    val readingStartPosition: ReadingStartPosition,
) {
    enum class ReadingStartPosition { PAGE_START, PAGE_END, CURRENT_READING_POSITION_OR_PAGE_START }

    sealed class TextPart {
        data class SpecialSymbol(val symbol: String) : TextPart()

        /**
         * sentenceId is the domain sentence id, which the mapper compares with selectedSentenceId;
         * parts come in positionInsideSentence order.
         */
        data class Sentence(val sentenceId: Long, val parts: List<SentencePart>) : TextPart() {

            /**
             * Splits the sentence at a character position: the parts that end at or before it go
             * first, the rest second. The first half gets at least one part, so a split always
             * moves on.
             */
            fun splitByTextPosition(position: Int): List<Sentence> {
                // Running end offset of the part being tested; because indexOfFirst stops at the
                // first match, it ends as the end offset of the part that crosses position.
                var length = 0
                var count = parts.indexOfFirst { part ->
                    length += part.text.length
                    // Strictly greater: with lengths 3, 1, 5 and position 4 the ends are 3, 4 and
                    // 9, so the first match is index 2 and the part ending exactly at 4 stays in
                    // the first half.
                    length > position
                }.let { if (it == -1) parts.size else it }
                // A first part that already runs past position (lengths 3, 1, 5, position 2) still
                // goes first. A position past the end gives count = parts.size and an empty second
                // half. The sentence needs at least one part, since count is forced to 1.
                if (count == 0) count = 1
                // copy keeps sentenceId, so each half still carries the original sentence's id.
                return listOf(copy(parts = parts.subList(0, count)), copy(parts = parts.subList(count, parts.size)))
            }

            sealed class SentencePart {
                abstract val text: String

                data class SimpleText(override val text: String) : SentencePart()

                data class Word(
                    override val text: String,
                    val wordId: Long,
                    val wordItemPositionInSentence: Int,
                    val isPreviouslyAdded: Boolean,
                    val isSelected: Boolean,
                ) : SentencePart()

                /** A phrase the user has added: drawn as added, a tap opens the phrase. */
                data class PreviouslyAddedWordFromPhrase(
                    override val text: String,
                    val phraseId: Long,
                    val firstPhraseItemPositionInSentence: Int,
                    val isPhraseSelected: Boolean,
                ) : SentencePart()

                /**
                 * A phrase whose id is not in addedWordIds; text is the full phrase text and the
                 * position is that of the phrase item.
                 */
                data class Phrase(
                    override val text: String,
                    val phraseId: Long,
                    val firstPhraseItemPositionInSentence: Int,
                    val isSelected: Boolean,
                ) : SentencePart()
            }
        }
    }
}

/**
 * NEXT and NEW open a page at its start, PREVIOUS at its end (the reader goes back), NOT_CHANGED
 * keeps the reading position. A word or phrase is marked selected in the selected sentence only.
 */
fun mapJungleBookPageDomainToJungleBookPage(
    domain: JungleBookPageDomain,
    pageChangeType: JungleBookPageDomain.PageChangeType,
    selectedSentenceId: Long? = null,
    selectedPhraseId: Long? = null,
    selectedWordId: Long? = null,
): JungleBookPage {
    // Used for both title and body, so a title sentence whose id equals selectedSentenceId also
    // gets its selected word or phrase marked.
    fun mapParts(parts: List<JungleBookPageDomain.TextPart>) = parts.map { part ->
        when (part) {
            is JungleBookPageDomain.TextPart.SpecialSymbol -> JungleBookPage.TextPart.SpecialSymbol(part.text)
            is JungleBookPageDomain.TextPart.Sentence -> {
                // With selectedSentenceId null, nothing on the page is marked selected, whatever
                // word or phrase id is passed.
                val isSelectedSentence = part.sentenceId == selectedSentenceId
                // Items are sorted by positionInsideSentence, so drawing order follows positions
                // and not the order of the domain list.
                JungleBookPage.TextPart.Sentence(
                    part.sentenceId,
                    part.items.sortedBy { it.positionInsideSentence }.map { item ->
                        when (item) {
                            is Part.TextItem.SpecialSymbol -> JungleBookPage.TextPart.Sentence.SentencePart.SimpleText(item.text)
                            is Part.TextItem.Word -> JungleBookPage.TextPart.Sentence.SentencePart.Word(
                                text = item.text,
                                wordId = item.wordId,
                                wordItemPositionInSentence = item.positionInsideSentence,
                                isPreviouslyAdded = item.wordId in domain.addedWordIds,
                                isSelected = isSelectedSentence && item.wordId == selectedWordId,
                            )
                            is Part.Phrase -> {
                                val isSelected = isSelectedSentence && item.phraseId == selectedPhraseId
                                // Phrase ids are looked up in the same addedWordIds set as word
                                // ids; a match turns the phrase into
                                // PreviouslyAddedWordFromPhrase.
                                if (item.phraseId in domain.addedWordIds) {
                                    JungleBookPage.TextPart.Sentence.SentencePart.PreviouslyAddedWordFromPhrase(
                                        item.fullPhraseText, item.phraseId, item.positionInsideSentence, isSelected
                                    )
                                } else {
                                    JungleBookPage.TextPart.Sentence.SentencePart.Phrase(
                                        item.fullPhraseText, item.phraseId, item.positionInsideSentence, isSelected
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    return JungleBookPage(
        title = domain.title,
        parsedTitle = mapParts(domain.parsedTitle),
        parsedSentences = mapParts(domain.parsedSentences),
        pageId = domain.pageId,
        pagesCount = domain.pagesCount,
        positionInPageList = domain.pagePosition,
        isRemembered = domain.isRead,
        readingStartPosition = when (pageChangeType) {
            JungleBookPageDomain.PageChangeType.NEW,
            JungleBookPageDomain.PageChangeType.NEXT -> JungleBookPage.ReadingStartPosition.PAGE_START
            JungleBookPageDomain.PageChangeType.PREVIOUS -> JungleBookPage.ReadingStartPosition.PAGE_END
            JungleBookPageDomain.PageChangeType.NOT_CHANGED -> JungleBookPage.ReadingStartPosition.CURRENT_READING_POSITION_OR_PAGE_START
        },
    )
}
