/*
 * Passes DictionaryStatisticsRepository.getStudyWidgetStatistics through unchanged, calling it
 * anew each time invoke runs rather than keeping one flow.
 */
package com.quavolio.next.domain.study.use_case

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository
import com.quavolio.next.ui.study.presentation.study_widget.StudyWidgetModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The study widget's stored figures; null while none are stored. */
class GetStudyWidgetStatisticsUseCase @Inject constructor(
    private val repository: DictionaryStatisticsRepository
) {
    operator fun invoke(): Flow<StudyWidgetModel?> = repository.getStudyWidgetStatistics()
}
