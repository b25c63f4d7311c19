package com.quavolio.next.data.repository.repetition_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.training.RepetitionTraining
import com.quavolio.next.core.model.training.RepetitionTrainingStatus

/** The repetition training under way: started on the server, answered word by word, then finished. */
interface RepetitionTrainingRepository {

    /** Starts a new training; the answers of the previous one are dropped. */
    suspend fun startTraining(): Result<RepetitionTraining>

    /** The training last started, or null before the first start. */
    fun getTraining(): RepetitionTraining?

    suspend fun setWordStatus(wordId: Long, status: RepetitionTrainingStatus)

    /** Sends the answers given so far; the answered words come back with their new status. */
    suspend fun finishTraining(): Result<List<Word>>
}
