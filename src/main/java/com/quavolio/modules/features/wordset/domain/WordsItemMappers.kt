/*
 * Maps dictionary words and date groups to list rows and back. convertDomainToItemWordsCategory
 * flattens groups into header rows followed by word rows. mapToWordItem converts a flat word list,
 * and both use mapWordDomainToWordsItem. mapWordItemToFullDomain rebuilds a WordDomain from a row
 * with a chosen learning status.
 */
package com.quavolio.modules.features.wordset.domain

import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.HeaderDateCategoryItem
import com.quavolio.modules.features.wordset.domain.dto.ItemWordsDateCategory
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.view.WordStatus

/**
 * Dictionary rows in list order: each group's header, then its words while the group is expanded.
 */
fun convertDomainToItemWordsCategory(groups: Set<GroupedWordDomain>): Set<ItemWordsDateCategory> {
    // A LinkedHashSet keeps insertion order, so each header is followed by its own words; a row
    // equal to one already present is not added again.
    val rows = LinkedHashSet<ItemWordsDateCategory>()
    groups.forEach { group ->
        rows.add(
            HeaderDateCategoryItem(
                dateCategory = group.groupTitle,
                countWords = group.countWords,
                selectedMode = group.selectedMode,
                expanded = group.expanded
            )
        )
        // A collapsed group contributes only its header. For example, two groups of 3 words with
        // the second collapsed give 1 + 3 + 1 = 5 rows.
        if (group.expanded) {
            // Word rows take the group's title as their date category, not the word's own
            // groupName.
            group.words.forEach { word -> rows.add(mapWordDomainToWordsItem(word, group.groupTitle)) }
        }
    }
    return rows
}

/**
 * With no group at hand, each row takes its date category from the word's groupName.
 */
fun mapToWordItem(words: List<WordDomain>): List<WordsItem> =
    words.map { word -> mapWordDomainToWordsItem(word, word.groupName) }

/**
 * The word of a row with the learning status the user chose.
 */
fun mapWordItemToFullDomain(item: WordsItem, learningWordStatus: WordDomain.LearningWordStatus): WordDomain =
    WordDomain(
        wordId = item.id,
        wordValue = item.value,
        translation = item.translate,
        isAdded = learningWordStatus.value,
        imageUrl = item.imageUrl,
        groupDate = item.dateCategory,
        translationList = item.contextText.orEmpty(),
        created = item.createdDate,
        level = item.level
    )

/**
 * WordStatus.valueOf throws IllegalArgumentException if a WordProgress name has no WordStatus of
 * the same name, so the two enums must keep matching names.
 */
private fun mapWordDomainToWordsItem(word: WordDomain, dateCategory: String): WordsItem =
    WordsItem(
        id = word.id,
        value = word.wordValue,
        translate = word.translation,
        trainingStatus = WordStatus.valueOf(word.progress.name),
        imageUrl = word.imageUrl,
        contextText = word.translationList,
        createdDate = word.created,
        level = word.level,
        selectedMode = word.selectedMode,
        expanded = word.expanded,
        dateCategory = dateCategory
    )
