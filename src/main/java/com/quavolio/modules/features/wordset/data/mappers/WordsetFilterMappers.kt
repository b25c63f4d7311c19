/*
 * Builds the default selection state for the wordset filter dialog. Two functions turn the
 * KnowledgeFilter and ComplexityFilter constants into icon parameter items, all unselected, then
 * mark the SHOW_ALL or ALL_LEVEL item as selected. The other two build maps over
 * KnowledgeWordsFilter and WordsType with false for every constant and true for SHOW_ALL or
 * ALL_WORDS. Every call creates new lists, maps and items, so callers can change a result without
 * affecting later defaults.
 */
package com.quavolio.modules.features.wordset.data.mappers

import com.quavolio.modules.features.wordset.presentation.dto.WordsetFiltreParamWithIcon
import com.quavolio.modules.features.wordset.presentation.view.dialog.ComplexityFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeWordsFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.WordsType

fun mapWordSetFilterKnowledgeToWordedFilterParamWithIcon(): List<WordsetFiltreParamWithIcon> {
  // Items follow the enum's declaration order, because values() returns constants in that order.
  val listFilterKnowledgeWithPicture  = KnowledgeFilter.values().map { knowledge ->
    WordsetFiltreParamWithIcon(
      idCode = knowledge.idCode,
      resourceIdSelected = knowledge.resourceIdSelected,
      resourceIdNotSelected = knowledge.resourceIdNotSelected,
      title = knowledge.title,
      isSelected = false
    )
  }
  // The match is by idCode, so every item sharing SHOW_ALL's idCode gets selected. The filtered
  // items are the same objects held in the returned list, so setting isSelected here changes that
  // list.
  val defaultParam = listFilterKnowledgeWithPicture.filter { item ->
    item.idCode == KnowledgeFilter.SHOW_ALL.idCode
  }
  defaultParam.forEach { item -> item.isSelected = true }
  return listFilterKnowledgeWithPicture
}

fun mapWordSetComplexityToWordedFilterParamWithIcon(): List<WordsetFiltreParamWithIcon> {
  val listFilterComplexityWithPictures  = ComplexityFilter.values().map { complexity ->
    WordsetFiltreParamWithIcon(
      idCode = complexity.idCode,
      resourceIdSelected = complexity.resourceIdSelected,
      resourceIdNotSelected = complexity.resourceIdNotSelected,
      title = complexity.title,
      isSelected = false
    )
  }
  // The default is chosen by idCode, in the same way as in the knowledge list.
  val defaultParam = listFilterComplexityWithPictures.filter { item ->
    item.idCode == ComplexityFilter.ALL_LEVEL.idCode
  }
  defaultParam.forEach { item -> item.isSelected = true }
  return listFilterComplexityWithPictures
}

fun mapperKnowledgeParamWithDefaultValue(): Map<KnowledgeWordsFilter, Boolean> {
  val knowledgeSelection = mutableMapOf<KnowledgeWordsFilter, Boolean>()
  // Every constant starts as false, so the map holds exactly one entry per enum value.
  KnowledgeWordsFilter.values().forEach { param ->
    knowledgeSelection[param] = false
  }
  // The containsKey check always passes, because every constant was inserted above. This leaves
  // SHOW_ALL as the only true entry.
  if (knowledgeSelection.containsKey(KnowledgeWordsFilter.SHOW_ALL)) knowledgeSelection[KnowledgeWordsFilter.SHOW_ALL] = true
  return knowledgeSelection
}

fun mapperWordsTypeParamWithDefaultValue(): Map<WordsType, Boolean> {
  val wordsTypeSelection = mutableMapOf<WordsType, Boolean>()
  WordsType.values().forEach { param ->
    wordsTypeSelection[param] = false
  }
  // This check likewise always passes and leaves ALL_WORDS as the only true entry.
  if (wordsTypeSelection.containsKey(WordsType.ALL_WORDS)) wordsTypeSelection[WordsType.ALL_WORDS] = true
  return wordsTypeSelection
}
