package com.quavolio.next.core.model.training

import com.quavolio.next.core.model.dictionary.WordStatus
import java.io.File

/** A line of a training finish screen. */
sealed class TrainingFinishItemType {
    /** A trained word or phrase with its result; [soundFile] once its sound is loaded. */
    data class TrainingResultModel(
        val id: Long,
        val phrase: String,
        val translate: String,
        val status: WordStatus,
        val soundUrl: String?,
        val soundFile: File? = null,
    ) : TrainingFinishItemType()
}
