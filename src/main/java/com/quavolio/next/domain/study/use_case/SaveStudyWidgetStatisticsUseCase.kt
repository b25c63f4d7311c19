package com.quavolio.next.domain.study.use_case

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository
import com.quavolio.next.ui.study.presentation.study_widget.StudyWidgetModel
import javax.inject.Inject

/** Stores the study widget's figures, replacing the ones stored before. */
class SaveStudyWidgetStatisticsUseCase @Inject constructor(
    private val repository: DictionaryStatisticsRepository
) {
    suspend operator fun invoke(statistics: StudyWidgetModel) = repository.saveStudyWidgetStatistics(statistics)
}
