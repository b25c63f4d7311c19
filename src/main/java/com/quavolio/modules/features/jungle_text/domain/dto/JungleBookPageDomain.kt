package com.quavolio.modules.features.jungle_text.domain.dto

import com.google.gson.reflect.TypeToken
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One page of a jungle text: its title and body split into sentences, the ids of the words and
 * phrases the user has already added, and where the page stands in the book.
 *
 * @param pageId - номер страницы (с 1)
 * @param pagePosition - позиция страницы (с 0)
 */
data class JungleBookPageDomain(
    val contentId: Long,
    val pageId: Int,
    val pagePosition: Int,
    val pagesCount: Int,
    val title: String,
    val parsedTitle: List<TextPart>,
    val parsedSentences: List<TextPart>,
    val addedWordIds: Set<Long>,
    val isRead: Boolean,
    val materialStatus: LearningMaterialStatus,
) : Serializable {

    enum class PageChangeType { NEW, NEXT, PREVIOUS, NOT_CHANGED }

    sealed class TextPart : Serializable {

        /**
         * A symbol between sentences (line break, space…), not clickable.
         */
        data class SpecialSymbol(val text: String) : TextPart()

        data class Sentence(
            val sentenceId: Long,
            val items: List<Part>,
        ) : TextPart() {

            val fullSentenceText: String
                get() = items.sortedBy { it.positionInsideSentence }.joinToString("") { it.text }

            companion object {
                @JvmField
                val typeToken: Type = object : TypeToken<Sentence>() {}.type
            }

            sealed class Part : Serializable {
                /** Position of the (first) word of the part inside its sentence. */
                abstract val positionInsideSentence: Int
                abstract val text: String

                /**
                 * Words and symbols that the server marks as one phrase ("look after").
                 */
                data class Phrase(
                    val phraseId: Long,
                    val items: List<TextItem>,
                    override val positionInsideSentence: Int,
                ) : Part() {
                    val fullPhraseText: String
                        get() = items.sortedBy { it.positionInsideSentence }.joinToString("") { it.text }

                    override val text: String
                        get() = fullPhraseText

                    companion object {
                        /** Type of one selected phrase, as it is put into the translate cache. */
                        @JvmField
                        val typeTokenOfList: Type = object : TypeToken<Phrase>() {}.type
                    }
                }

                sealed class TextItem : Part() {
                    data class Word(
                        val wordId: Long,
                        override val text: String,
                        override val positionInsideSentence: Int,
                    ) : TextItem() {
                        companion object {
                            @JvmField
                            val typeToken: Type = object : TypeToken<Word>() {}.type
                        }
                    }

                    data class SpecialSymbol(
                        override val text: String,
                        override val positionInsideSentence: Int,
                    ) : TextItem()
                }
            }
        }
    }
}
