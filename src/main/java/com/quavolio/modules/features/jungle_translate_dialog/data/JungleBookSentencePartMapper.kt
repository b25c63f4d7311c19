/*
 * Converts sentence parts between the page's domain model and the cache entity model, in both
 * directions, so a part can be stored in and read back from the cache. The two public functions
 * split a part into Phrase or TextItem, and the private helpers split a TextItem into Word or
 * SpecialSymbol. A phrase's items go through the same helpers one by one, so item order and each
 * positionInsideSentence survive the round trip.
 */
package com.quavolio.modules.features.jungle_translate_dialog.data

import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain

/**
 * Each when has no else branch, so adding a new part subtype makes it fail to compile until a
 * branch is added here. A Phrase with an empty items list maps to a cache Phrase with an empty
 * list.
 */
fun mapSentencePartToCacheEntity(part: JungleBookPageDomain.TextPart.Sentence.Part): JungleBookSentencePartCacheEntity {
    return when (part) {
        is JungleBookPageDomain.TextPart.Sentence.Part.Phrase -> JungleBookSentencePartCacheEntity.Phrase(
            phraseId = part.phraseId,
            items = part.items.map { mapTextItemToCacheEntity(it) },
            positionInsideSentence = part.positionInsideSentence
        )
        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem -> mapTextItemToCacheEntity(part)
    }
}

/**
 * Inverse of mapSentencePartToCacheEntity, copying the same fields back. For example, a cache
 * Phrase with two Words at positions 3 and 4 becomes a domain Phrase whose items hold those Words
 * in that order.
 */
fun mapCacheEntityToSentencePart(part: JungleBookSentencePartCacheEntity): JungleBookPageDomain.TextPart.Sentence.Part {
    return when (part) {
        is JungleBookSentencePartCacheEntity.Phrase -> JungleBookPageDomain.TextPart.Sentence.Part.Phrase(
            phraseId = part.phraseId,
            items = part.items.map { mapCacheEntityToTextItem(it) },
            positionInsideSentence = part.positionInsideSentence
        )
        is JungleBookSentencePartCacheEntity.TextItem -> mapCacheEntityToTextItem(part)
    }
}

/**
 * A Word carries wordId, while a SpecialSymbol has only text and position, so its cache form has
 * no id field.
 */
private fun mapTextItemToCacheEntity(textItem: JungleBookPageDomain.TextPart.Sentence.Part.TextItem): JungleBookSentencePartCacheEntity.TextItem {
    return when (textItem) {
        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word -> JungleBookSentencePartCacheEntity.TextItem.Word(
            wordId = textItem.wordId,
            text = textItem.text,
            positionInsideSentence = textItem.positionInsideSentence
        )
        is JungleBookPageDomain.TextPart.Sentence.Part.TextItem.SpecialSymbol -> JungleBookSentencePartCacheEntity.TextItem.SpecialSymbol(
            text = textItem.text,
            positionInsideSentence = textItem.positionInsideSentence
        )
    }
}

/**
 * Mirrors mapTextItemToCacheEntity field for field.
 */
private fun mapCacheEntityToTextItem(textItem: JungleBookSentencePartCacheEntity.TextItem): JungleBookPageDomain.TextPart.Sentence.Part.TextItem {
    return when (textItem) {
        is JungleBookSentencePartCacheEntity.TextItem.Word -> JungleBookPageDomain.TextPart.Sentence.Part.TextItem.Word(
            wordId = textItem.wordId,
            text = textItem.text,
            positionInsideSentence = textItem.positionInsideSentence
        )
        is JungleBookSentencePartCacheEntity.TextItem.SpecialSymbol -> JungleBookPageDomain.TextPart.Sentence.Part.TextItem.SpecialSymbol(
            text = textItem.text,
            positionInsideSentence = textItem.positionInsideSentence
        )
    }
}
