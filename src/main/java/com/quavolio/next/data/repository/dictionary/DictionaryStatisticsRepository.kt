package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.ui.study.presentation.study_widget.StudyWidgetModel
import kotlinx.coroutines.flow.Flow

/** The user's dictionary counters, kept in the local database. */
interface DictionaryStatisticsRepository {
    /**
     * The stored counters and their later changes; unless [isCache], they are first fetched from
     * the server (a failed fetch leaves the stored ones; with none stored, the flow ends empty).
     */
    fun getStatistics(isCache: Boolean): Flow<DictionaryStatistics>

    /** The study widget's stored figures and their later changes; null while none are stored. */
    fun getStudyWidgetStatistics(): Flow<StudyWidgetModel?>

    /** The study widget's figures fetched from the server; a failed fetch throws. */
    fun getStudyWidgetStatisticsFromNetwork(): Flow<StudyWidgetModel>

    suspend fun saveStudyWidgetStatistics(statistics: StudyWidgetModel)
}
