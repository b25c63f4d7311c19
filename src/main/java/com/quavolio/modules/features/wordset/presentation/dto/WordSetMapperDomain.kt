/*
 * Converts word-set and word records from the domain layer into presentation objects: single word
 * sets, detailed word sets with their word lists, and collections of word sets grouped by area.
 * Detail mapping hands each word to mapFullDomainWordToWord, and collection mapping hands each set
 * to mapWordSetDomainToWordSet, so changes to those per-item mappers reach every caller. Image
 * URLs pass through replaceContentCdn in the presentation mappers, while mapWordSetToWordsetDetail
 * stays within domain types and copies the URL unchanged.
 */
package com.quavolio.modules.features.wordset.presentation.dto

import androidx.annotation.StringRes
import com.quavolio.modules.core.WordLearningStatusMappers
import com.quavolio.modules.core.mapper.filterContextEmptyValue
import com.quavolio.modules.core.mapper.filterStubImageUrl
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordSetCardType
import com.quavolio.modules.features.wordset.domain.dto.WordSetDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsetDetailDomain
import com.quavolio.modules.utils.convertColorHex
import com.quavolio.modules.utils.replaceContentCdn

/**
 * Id of the word set that mapListWordSetDomain leaves out of its result.
 */
private const val TYPE_WORDSET_SHOULD_HIDE = 1L

/**
 * Keeps input order while dropping the hidden id: for ids [1, 5, 7] the result holds the mapped
 * sets 5 and 7 only.
 */
fun mapListWordSetDomain(dtoList: List<WordSetDomain>): List<WordSet> {
    if (dtoList.isEmpty()) return emptyList()
    return dtoList.mapNotNull {
        if (it.id != TYPE_WORDSET_SHOULD_HIDE) {
            mapWordSetDomain(it)
        } else null
    }
}

fun mapWordSetDomain(dto: WordSetDomain) = with(dto) {
    WordSet(
        id = id,
        name = name,
        wordCount = wordCount,
        learnedWordCount = wordCountLearned,
        imageUrl = replaceContentCdn(imageUrl),
        category = type,
        isFromInternet = isFromInternet,
        isFromJungle = isFromJungle
    )
}

/**
 * Per-user counts win when present: a userWordCount of 12 with a wordCount of 40 yields 12, and a
 * null userWordCount yields 40. A null word list becomes an empty mutable list.
 */
fun mapWordSetItem(dtoItem: WordsetDetailDomain): WordsetDetail {
    return with(dtoItem) {
        WordsetDetail(
            id,
            wordSetId,
            name,
            userWordCount ?: wordCount,
            userWordCountLearned ?: wordCountLearned,
            (listWords?.let { mapWordItemDomain(it, isUserWordset) } ?: mutableListOf())
                as MutableList<com.quavolio.modules.features.words.presentation.dto.Word>,
            imageUrl?.let { replaceContentCdn(it) },
            isUserWordset,
            isGlobalWordSet,
            isFromInternet = isFromInternet,
            isFromJungle = isFromJungle,
            type = type
        )
    }
}

/**
 * initSelectedWordPosition runs on the already mapped detail, so it works against the word list
 * that mapWordSetItem built.
 */
fun mapWordSetItemWithSelectedWord(dtoItem: WordsetDetailDomain, wordId: Long): WordsetDetail {
    val wordset = mapWordSetItem(dtoItem)
    wordset.initSelectedWordPosition(wordId)
    return wordset
}

fun mapWordItemDomain(
    dtoList: List<WordDomain>,
    userWordSet: Boolean = true
): List<com.quavolio.modules.features.words.presentation.dto.Word> {
    if (dtoList.isEmpty()) return mutableListOf()
    return dtoList.map { mapFullDomainWordToWord(it, userWordSet) }
}

/**
 * Every word starts with selection mode off. Context and its translation become empty strings when
 * filterContextEmptyValue yields null, and the image URL goes through filterStubImageUrl before
 * replaceContentCdn.
 */
fun mapFullDomainWordToWord(
    wordDomain: WordDomain,
    userWordSet: Boolean = true
): com.quavolio.modules.features.words.presentation.dto.Word {
    return with(wordDomain) {
        com.quavolio.modules.features.words.presentation.dto.Word(
            id = id,
            value = wordValue,
            translate = translation,
            trainingStatus = WordLearningStatusMappers.mapTrainingStatus(progress, repeatable),
            isSelectedMode = false,
            context = context.filterContextEmptyValue().orEmpty(),
            contextTranslation = contextTranslation.filterContextEmptyValue().orEmpty(),
            transcription = transcription,
            imageUrl = replaceContentCdn(imageUrl.filterStubImageUrl()),
            soundUrl = soundUrl,
            soundFile = soundFile,
            translationId = translationId
        )
    }
}

/**
 * Builds this package's lighter Word type, which carries only the id, text, translation and
 * CDN-adjusted image URL.
 */
fun mapWordItemDomainWordsetWord(dtoList: List<WordDomain>): List<Word> {
    if (dtoList.isEmpty()) return mutableListOf()
    return dtoList.map {
        Word(id = it.id,
            valueText = it.wordValue,
            translate = it.translation,
            imageUrl = (replaceContentCdn(it.imageUrl)))
    }
}

/**
 * Copies fields into a domain-level detail with the supplied word list; imageUrl is copied as is,
 * with no CDN replacement.
 */
fun mapWordSetToWordsetDetail(wordset: WordSetDomain, wordList: List<WordDomain>) = with(wordset) {
    WordsetDetailDomain(
        id = id,
        name = name,
        wordCount = wordCount,
        wordCountLearned = wordCountLearned,
        userWordCount = userWordCount,
        userWordCountLearned = userWordCountLearned,
        imageUrl = imageUrl,
        listWords = wordList,
        isGlobalWordSet = isGlobalWordSet,
        isUserWordset = isUserWordSet,
        isFromJungle = isFromJungle,
        isFromInternet = isFromInternet,
        type = type,
        wordSetId = wordSetId,
        categoryItem = categoryItem,
        backgroundColor = backgroundColor)
}

/**
 * All header fields come from the first item, so the list must not be empty, because first()
 * throws on an empty list. A contentType of "recommended" sets the recommended flag, and the
 * background color is passed on without conversion.
 */
fun mapToWordSetCollection(items: List<WordSetDomain>): WordSetCollection {
    return WordSetCollection(
    items.first().areaId,
    items.first().areaName,
    items.first().contentType == "recommended",
    items.first().backgroundColor,
    mapWordSetCardType(items.first().cardType),
    items.size,
    mapListWordSetDomainToWordset(items))
}
fun mapToWordSetCollectionList(domainItems: List<WordSetDomain>): List<WordSetCollection> {
    if (domainItems.isEmpty()) return emptyList()

    // Items with a null or empty areaName are dropped, then the rest are grouped by areaId in
    // first-seen order: areaIds [A, B, A] give two collections, A with 2 sets and B with 1. The
    // areaId is asserted non-null with !!, so a null areaId on a kept item throws. Each group
    // takes its header fields from its first item, and its color goes through convertColorHex.
    return domainItems.filter { !it.areaName.isNullOrEmpty() }.groupBy(
            keySelector = { it.areaId },
            valueTransform = { it }).entries.map { (t, u) ->
                WordSetCollection(
                        t!!,
                        u.first().areaName,
                        u.first().contentType == "recommended",
                        convertColorHex(u.first().backgroundColor),
                        mapWordSetCardType(u.first().cardType),
                        u.size,
                        mapListWordSetDomainToWordset(u))
    }
}

fun mapListWordSetDomainToWordset(dtoList: List<WordSetDomain>): List<WordSet> {
    if (dtoList.isEmpty()) return emptyList()
    return dtoList.map { mapWordSetDomainToWordSet(it) }
}

/**
 * Unlike mapWordSetDomain, this sets both source flags to false and fills in level, areaId and
 * backgroundColor. A color of "FF8800" becomes "#FF8800", and a null color stays null.
 */
fun mapWordSetDomainToWordSet(domain: WordSetDomain): WordSet = with(domain) {
    WordSet(
        id = id,
        name = name,
        wordCount = wordCount,
        learnedWordCount = wordCountLearned,
        imageUrl = (replaceContentCdn(imageUrl)),
        category = type,
        isFromInternet = false,
        isFromJungle = false,
        level = level,
        areaId = areaId,
        backgroundColor = backgroundColor?.let { "#$it" }
    )
}

/**
 * The when has no else branch, so adding a WordSetCardType value stops compilation until that
 * value is mapped here.
 */
fun mapWordSetCardType(type: WordSetCardType): WordSet.CardType = when(type) {
    WordSetCardType.SQUARE_SMALL -> WordSet.CardType.SQUARE_SMALL
    WordSetCardType.SQUARE_BIG -> WordSet.CardType.SQUARE_BIG
    WordSetCardType.RECTANGLE -> WordSet.CardType.RECTANGLE
}
