package com.quavolio.modules.features.leo_chat.data.mappers

import com.quavolio.modules.features.leo_chat.data.dto.LeoChatWordDto
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.view.WordStatus

/** A word just added from the chat is not trained yet; the chat's list has no date groups. */
fun LeoChatWordDto.toWordsItem(): WordsItem = WordsItem(
    id = id,
    value = wordValue.orEmpty(),
    translate = translateValue.orEmpty(),
    trainingStatus = WordStatus.NOT_TRAINED,
    imageUrl = pictureUrl,
    dateCategory = "",
)
