package com.quavolio.next.domain.training.use_case

import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity.WordTrainingSelectionStatus
import javax.inject.Inject

/** Keeps what the user decided about an offered word (to learn, known). */
class UpdateWordSelectionStatusUseCase @Inject constructor(
    private val repository: NextWordTrainingRepository
) {
    suspend operator fun invoke(wordId: Long, status: WordTrainingSelectionStatus) =
        repository.updateWordStatusInCache(wordId, status)
}
