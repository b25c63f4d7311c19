/*
 * Serves the user's dictionary counters and the study widget's counters, each kept as a single
 * database row under STATISTICS_ID. getStatistics can refresh the row from the network first, then
 * streams it from the DAO, so later database writes also reach collectors. The widget side has
 * three separate paths: observing its stored row, fetching fresh numbers from the network with
 * failures thrown into the flow, and saving a model back as that row. Both network reads use the
 * same dictionaryService.getStatistics call.
 */
package com.quavolio.next.data.repository.dictionary

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.database.dao.DictionaryStatisticsDao
import com.quavolio.next.data.source.database.dao.StudyWidgetStatisticsDao
import com.quavolio.next.data.source.database.entity.DictionaryStatisticsEntity
import com.quavolio.next.data.source.database.entity.StudyWidgetStatisticsEntity
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.DictionaryService
import com.quavolio.next.ui.study.presentation.study_widget.StudyWidgetModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DictionaryStatisticsRepositoryImpl(
    private val statisticsDao: DictionaryStatisticsDao,
    private val dictionaryService: DictionaryService,
    private val studyWidgetStatisticsDao: StudyWidgetStatisticsDao,
) : DictionaryStatisticsRepository {

    /**
     * This is a cold flow, so every new collection repeats the network request when isCache is
     * false. With isCache true it only streams the stored row.
     */
    override fun getStatistics(isCache: Boolean): Flow<DictionaryStatistics> = flow {
        if (!isCache) {
            val result = dictionaryService.getStatistics()
            // A failed request still emits the stored row if one exists. Only when nothing is
            // stored does the flow end without emitting anything.
            if (result is ApiResult.Success) {
                val dto = result.value
                statisticsDao.insert(
                    DictionaryStatisticsEntity(
                        STATISTICS_ID, dto.wordsLearnedCount, dto.wordsLearnedTodayCount, dto.wordsRepeatCount,
                        dto.wordsTotalCount, dto.wordsGoal, dto.phrasesLearned
                    )
                )
            } else if (statisticsDao.observeStatistics().first() == null) return@flow
        }
        // filterNotNull skips the time before the row exists, so the flow never emits a default.
        emitAll(statisticsDao.observeStatistics().filterNotNull().map {
            DictionaryStatistics(
                it.wordsLearnedCount, it.wordsLearnedTodayCount, it.wordsRepeatCount,
                it.wordsTotalCount, it.wordsGoal, it.phrasesLearned
            )
        })
    }

    override fun getStudyWidgetStatistics(): Flow<StudyWidgetModel?> =
        studyWidgetStatisticsDao.observeStatistics().map { entity ->
            entity?.let {
                StudyWidgetModel(
                    it.wordsLearnedCount, it.wordsLearnedTodayCount, it.wordsRepeatCount,
                    it.wordsTotalCount, it.wordsGoal
                )
            }
        }

    /**
     * Emits exactly one model on success. Any failure is thrown to the collector as the exception
     * asResultError wraps; the cast holds because every branch of asResultError yields
     * Result.Error.
     */
    override fun getStudyWidgetStatisticsFromNetwork(): Flow<StudyWidgetModel> = flow {
        when (val result = dictionaryService.getStatistics()) {
            is ApiResult.Success -> {
                val dto = result.value
                emit(
                    StudyWidgetModel(
                        dto.wordsLearnedCount, dto.wordsLearnedTodayCount, dto.wordsRepeatCount,
                        dto.wordsTotalCount, dto.wordsGoal
                    )
                )
            }
            else -> throw (result.asResultError() as Result.Error).exception
        }
    }

    /**
     * Every save stamps dateUpdateWordsLearnedToday with the current time and sets
     * dateShowingGoalAnimation to 0.
     */
    override suspend fun saveStudyWidgetStatistics(statistics: StudyWidgetModel) {
        studyWidgetStatisticsDao.insert(
            StudyWidgetStatisticsEntity(
                STATISTICS_ID, statistics.wordsLearnedCount, statistics.wordsLearnedTodayCount,
                statistics.wordsRepeatCount, statistics.wordsTotalCount, statistics.wordsGoal,
                dateUpdateWordsLearnedToday = System.currentTimeMillis(),
                dateShowingGoalAnimation = 0L
            )
        )
    }

    private companion object {
        /** The table holds the one user's counters in a single row. */
        const val STATISTICS_ID = 1
    }
}
