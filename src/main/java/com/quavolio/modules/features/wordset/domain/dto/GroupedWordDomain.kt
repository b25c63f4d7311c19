package com.quavolio.modules.features.wordset.domain.dto

/**
 * A date group of the dictionary with the words loaded for it.
 */
class GroupedWordDomain(
    groupWordsCount: Int,
    groupName: String,
    words: List<WordDomain>
) {
    var words: MutableList<WordDomain> = words.toMutableList()
    val countWords: Int = groupWordsCount
    val groupTitle: String = groupName
    var selectedMode: Boolean? = false
    var expanded: Boolean = true
}
