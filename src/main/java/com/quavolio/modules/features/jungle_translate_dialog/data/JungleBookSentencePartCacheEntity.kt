package com.quavolio.modules.features.jungle_translate_dialog.data

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Cache form of the last translated sentence part (see JungleBookSentencePartMapper).
 */
sealed class JungleBookSentencePartCacheEntity {
    abstract val positionInsideSentence: Int

    data class Phrase(
        val phraseId: Long,
        val items: List<TextItem>,
        override val positionInsideSentence: Int,
    ) : JungleBookSentencePartCacheEntity()

    sealed class TextItem : JungleBookSentencePartCacheEntity() {
        abstract val text: String

        data class Word(
            val wordId: Long,
            override val text: String,
            override val positionInsideSentence: Int,
        ) : TextItem()

        data class SpecialSymbol(
            override val text: String,
            override val positionInsideSentence: Int,
        ) : TextItem()
    }

    companion object {
        @JvmField
        val typeToken: Type = object : TypeToken<JungleBookSentencePartCacheEntity>() {}.type
    }
}
