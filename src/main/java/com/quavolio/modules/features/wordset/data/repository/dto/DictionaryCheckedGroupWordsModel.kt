package com.quavolio.modules.features.wordset.data.repository.dto

/**
 * The checked words of one date group [groupId]; a fully checked group is sent by its id alone.
 */
class DictionaryCheckedGroupWordsModel(
    val groupId: String,
    var countWordsInGroup: Int = 0,
    var isFullGroupSelected: Boolean,
    val mapCheckedWordsId: MutableSet<Long>
)
