/*
 * Turns parsed text pages into the reader's domain pages and into stored rows. Two network
 * response types map straight to JungleBookPageDomain. A response can also become a
 * JungleBookPageWithAddedWordsEntity whose content is the response data as JSON, which
 * mapJungleBookPageEntityToJungleBookPageDomain later decodes. Every domain path ends in
 * mapParsedPageToDomain, where each ParsedPhrase becomes a TextPart and sentence items are grouped
 * into phrases. JSON is written and read with the same Gson setup from parsedPhraseGson, so stored
 * pages decode with their phrase kinds.
 */
package com.quavolio.modules.features.jungle_text.data.mappers

import com.google.gson.Gson
import com.quavolio.modules.features.jungle.data.response.JungleCommonMaterialItemResponse
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.dto.getLearningStatusById
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookPageWithAddedWordsEntity
import com.quavolio.modules.features.jungle_text.data.datasource.JungleBookWordEntity
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse.Data.ParsedPhrase
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart.Sentence.Part

/**
 * A page of the network reader. pageNumber starts at 1. The last translated part (if any) counts
 * as added, so a word the user has just added is marked before the server list includes it.
 */
fun GetParsedTextContentResponse.mapGetParsedTextContentResponseToJungleBookPageDomain(
    contentId: Long,
    pageNumber: Int,
    lastTranslatedPart: Part? = null,
): JungleBookPageDomain = mapParsedPageToDomain(
    contentId = contentId,
    pageNumber = pageNumber,
    pagesCount = data.pagesCount,
    title = data.title,
    parsedTitle = data.parsedTitle,
    parsedSentences = data.parsedSentences,
    addedWordIds = data.addedWords.map { it.wordId }.toSet() + lastTranslatedPart.addedId(),
    isRead = data.pageLearningStatus == LearningMaterialStatus.LEARNED.value,
    materialStatus = getLearningStatusById(data.learningStatus),
)

/**
 * Same mapping, taken from the common material response. There is no last translated part here, so
 * only the words the server lists as added are marked.
 */
fun JungleCommonMaterialItemResponse.mapGetParsedTextCommonContentResponseToJungleBookPageDomain(
    contentId: Long,
    pageNumber: Int,
): JungleBookPageDomain = mapParsedPageToDomain(
    contentId = contentId,
    pageNumber = pageNumber,
    pagesCount = data.pagesCount,
    title = data.title,
    parsedTitle = data.parsedTitle,
    parsedSentences = data.parsedSentences,
    addedWordIds = data.addedWords.map { it.wordId }.toSet(),
    isRead = data.pageLearningStatus == LearningMaterialStatus.LEARNED.value,
    materialStatus = getLearningStatusById(data.learningStatus),
)

/**
 * A downloaded page: the page content is the JSON of the response data, the added words are rows
 * of their own.
 */
fun GetParsedTextContentResponse.mapGetParsedTextContentResponseToJungleBookPageEntity(
    contentId: Long,
    currentPageId: Int,
    userId: Int,
    gson: Gson,
): JungleBookPageWithAddedWordsEntity = JungleBookPageWithAddedWordsEntity(
    contentId = contentId,
    content = parsedPhraseGson(gson).toJson(data),
    // The page the server reports as last viewed becomes the local last viewed page.
    lastViewedTime = if (currentPageId == data.lastViewedPage) System.currentTimeMillis() else 0L,
    isLearned = data.pageLearningStatus == LearningMaterialStatus.LEARNED.value,
    networkPagesTotalCount = data.pagesCount,
    pageNumber = currentPageId,
    userCreatedId = userId,
    addedWords = data.addedWords.map {
        // Each added word from the server is copied field by field into a row of its own. When the
        // page is read back, only their word ids are used.
        JungleBookWordEntity(
            wordId = it.wordId,
            soundUrl = it.soundUrl,
            transcription = it.transcription,
            learningStatus = it.learningStatus,
            translationText = it.translationText,
            wordText = it.wordText,
        )
    },
)

fun JungleBookPageWithAddedWordsEntity.mapJungleBookPageEntityToJungleBookPageDomain(gson: Gson): JungleBookPageDomain {
    // The stored JSON is decoded with the same ParsedPhrase adapter that wrote it. Page number,
    // page count and read flag come from the entity's columns, while the title and sentences come
    // from the JSON.
    val data = parsedPhraseGson(gson).fromJson(page.content, GetParsedTextContentResponse.Data::class.java)
    return mapParsedPageToDomain(
        contentId = page.contentId,
        pageNumber = page.pageNumber,
        pagesCount = page.networkPagesTotalCount,
        title = data.title,
        parsedTitle = data.parsedTitle,
        parsedSentences = data.parsedSentences,
        addedWordIds = addedWords.map { it.wordId }.toSet(),
        isRead = page.isLearned,
        materialStatus = getLearningStatusById(data.learningStatus),
    )
}

/**
 * newBuilder keeps the caller's Gson settings and adds the ParsedPhrase adapter. The Gson passed
 * in is not changed, and each call builds a new instance.
 */
private fun parsedPhraseGson(gson: Gson): Gson = gson.newBuilder()
    .registerTypeAdapter(ParsedPhrase::class.java, ParsedPhrase.JsonBaseTypeSerializerDeserializer())
    .create()

/**
 * Only a word or a phrase carries an id to mark. Null or any other part gives an empty set, so the
 * union with the server ids changes nothing.
 */
private fun Part?.addedId(): Set<Long> = when (this) {
    is Part.TextItem.Word -> setOf(wordId)
    is Part.Phrase -> setOf(phraseId)
    else -> emptySet()
}

/**
 * pagePosition is zero-based: page 1 becomes position 0 and page 3 becomes position 2. Null parsed
 * lists become empty lists.
 */
private fun mapParsedPageToDomain(
    contentId: Long,
    pageNumber: Int,
    pagesCount: Int,
    title: String,
    parsedTitle: List<ParsedPhrase>?,
    parsedSentences: List<ParsedPhrase>?,
    addedWordIds: Set<Long>,
    isRead: Boolean,
    materialStatus: LearningMaterialStatus,
) = JungleBookPageDomain(
    contentId = contentId,
    pageId = pageNumber,
    pagePosition = pageNumber - 1,
    pagesCount = pagesCount,
    title = title,
    parsedTitle = parsedTitle.orEmpty().map { it.toTextPart() },
    parsedSentences = parsedSentences.orEmpty().map { it.toTextPart() },
    addedWordIds = addedWordIds,
    isRead = isRead,
    materialStatus = materialStatus,
)

/**
 * A symbol keeps only its text. A sentence keeps its id, and its items go through
 * mapSentenceItems, with a null item list treated as empty.
 */
private fun ParsedPhrase.toTextPart(): TextPart = when (this) {
    is ParsedPhrase.SpecialSymbol -> TextPart.SpecialSymbol(symbol)
    is ParsedPhrase.WordsPhrase -> TextPart.Sentence(sentenceId, mapSentenceItems(items.orEmpty()))
}

/**
 * An item without a word id is a symbol (space, punctuation). Items in a row with the same phrase
 * id make one phrase, placed at the position of its first item.
 */
private fun mapSentenceItems(items: List<ParsedPhrase.WordsPhrase.Item>): List<Part> {
    val result = mutableListOf<Part>()
    var phraseId: Long? = null
    var phraseItems = mutableListOf<Part.TextItem>()
    // Emits the pending phrase, if there is one, at the position of its first item, then starts a
    // fresh list. With no pending id it does nothing.
    fun flushPhrase() {
        val id = phraseId ?: return
        // phraseItems is not empty here, because phraseId is only set in the same step that adds
        // an item.
        result += Part.Phrase(id, phraseItems, phraseItems.first().positionInsideSentence)
        phraseId = null
        phraseItems = mutableListOf()
    }
    // Sorting first makes the runs follow sentence order. For example, items at positions 0 'I'
    // (no phrase), 1 space (no phrase), 2 'look', 3 space and 4 'up' (all phrase 7), and 5 '.' (no
    // phrase) give Word, SpecialSymbol, a Phrase 7 at position 2 with three items, then
    // SpecialSymbol.
    items.sortedBy { it.wordPositionInsideSentence }.forEach { item ->
        val textItem = if (item.wordId != null) {
            Part.TextItem.Word(item.wordId, item.word, item.wordPositionInsideSentence)
        } else {
            Part.TextItem.SpecialSymbol(item.word, item.wordPositionInsideSentence)
        }
        // Any change of phrase id closes the pending phrase, whether it changes to none, from
        // none, or between two phrases, so adjacent phrases stay apart.
        if (item.phraseId != phraseId) flushPhrase()
        if (item.phraseId != null) {
            phraseId = item.phraseId
            phraseItems.add(textItem)
        } else {
            result += textItem
        }
    }
    // Emits a phrase that runs to the end of the sentence.
    flushPhrase()
    return result
}
