package com.quavolio.next.core.mappers

import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.dictionary.WordStatus
import com.quavolio.next.core.model.training.TrainingFinishItemType

/** The word as a line of a training finish screen; a word without a status counts as new. */
fun Word.asTrainingFinishItem(): TrainingFinishItemType = TrainingFinishItemType.TrainingResultModel(
    id = id,
    phrase = word,
    translate = translate,
    status = status ?: WordStatus.NEW,
    soundUrl = soundUrl,
)
