package com.quavolio.modules.features.leosprint.domain

import com.quavolio.modules.features.leo_sprint_battle.data.SprintWordsItem
import com.quavolio.modules.features.leosprint.presentation.view.SprintAnswerStatusEnum
import com.quavolio.modules.features.words.presentation.dto.Word

/** One sprint question: a word with a proposed translation; correctFlag says if it is right. */
data class SprintWordValueDomain(
    val id: Long,
    val wordValue: String,
    val correctTranslate: String,
    val translateValue: String,
    val correctFlag: Boolean,
    val translateId: Long,
    val soundUrl: String?,
    var answerStatus: SprintAnswerStatusEnum = SprintAnswerStatusEnum.NOT_ANSWERED
)

fun mapSprintWordsItemToDomain(item: SprintWordsItem) = SprintWordValueDomain(
    id = item.id,
    wordValue = item.wordValue,
    correctTranslate = item.correctTranslate,
    translateValue = item.translateValue,
    correctFlag = item.correctFlag == 1,
    translateId = item.translateId,
    soundUrl = item.soundUrl
)

/** The word with its correct translation, for the result lists. */
fun mapSprintWordValueDomainToWord(item: SprintWordValueDomain) = Word(
    id = item.id,
    value = item.wordValue,
    translate = item.correctTranslate,
    soundUrl = item.soundUrl,
    translationId = item.translateId
)
