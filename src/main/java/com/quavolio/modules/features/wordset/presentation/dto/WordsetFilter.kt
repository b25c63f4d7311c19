/*
 * Holds the state of one filter, tagged with its FilterType. Its lists and maps come from
 * data-layer mappers. The companion builds three defaults: the words filter fills only the two
 * maps, while both wordset filters fill the knowledge and complexity lists and preselect the
 * all-levels complexity code. The selection fields are declared in the body, not the constructor,
 * so the data class's equals, hashCode and copy ignore them, and a copy starts them at their
 * defaults.
 */
package com.quavolio.modules.features.wordset.presentation.dto

import com.quavolio.modules.features.wordset.data.mappers.mapWordSetComplexityToWordedFilterParamWithIcon
import com.quavolio.modules.features.wordset.data.mappers.mapWordSetFilterKnowledgeToWordedFilterParamWithIcon
import com.quavolio.modules.features.wordset.data.mappers.mapperKnowledgeParamWithDefaultValue
import com.quavolio.modules.features.wordset.data.mappers.mapperWordsTypeParamWithDefaultValue
import com.quavolio.modules.features.wordset.presentation.view.dialog.ComplexityFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.FilterType
import com.quavolio.modules.features.wordset.presentation.view.dialog.KnowledgeWordsFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.WordsType

/**
 * Filter of the dictionary words or of a wordset list, saved per FilterType.
 */
data class WordsetFilter(
    val type: FilterType,
    var listKnowlegesWordsetParamSelected: List<WordsetFiltreParamWithIcon>?,
    val wordsCompexity: List<WordsetFiltreParamWithIcon>?,
    var isUserCreated: Boolean?,
    var wordsKnowledgeType: MutableMap<KnowledgeWordsFilter, Boolean>?,
    val wordsTypeArray: MutableMap<WordsType, Boolean>?
) {
    /**
     * This is stored as a String code. selectedComplexity parses it as an Int, so a code that is
     * not a number gives null, the same as no selection.
     */
    var selectionForComplexity: String? = null
    var selectionForKnowledge: String? = null
    var selectedWordsetKnowleges: String? = null
    /**
     * Starts at 0 in every new instance, copies included.
     */
    var selectedWordsType: Int = 0

    /** The chosen wordset level, null when none was chosen. */
    val selectedComplexity: Int?
        get() = selectionForComplexity?.toIntOrNull()

    companion object {
        // toMutableMap makes new maps, so edits to this filter do not touch the maps the mappers
        // returned.
        fun createDefaultWordFilter() = WordsetFilter(
            FilterType.WORDS_TYPE, null, null, null,
            mapperKnowledgeParamWithDefaultValue().toMutableMap(),
            mapperWordsTypeParamWithDefaultValue().toMutableMap()
        )

        // The complexity code is set after construction because the field is not a constructor
        // parameter.
        fun createDefaultGlobalWordSetFilter() = WordsetFilter(
            FilterType.WORDSET_TYPE,
            mapWordSetFilterKnowledgeToWordedFilterParamWithIcon(),
            mapWordSetComplexityToWordedFilterParamWithIcon(),
            null, null, null
        ).apply { selectionForComplexity = ComplexityFilter.ALL_LEVEL.idCode }

        // Differs from the global default only in its type and in isUserCreated being false
        // instead of null.
        fun createDefaultUserWordSetFilter() = WordsetFilter(
            FilterType.WORDSET_USER_TYPE,
            mapWordSetFilterKnowledgeToWordedFilterParamWithIcon(),
            mapWordSetComplexityToWordedFilterParamWithIcon(),
            false, null, null
        ).apply { selectionForComplexity = ComplexityFilter.ALL_LEVEL.idCode }
    }
}
