/*
 * Declares the suspending operations for word training. They cover loading word sets by interest,
 * picking words and changing their selection status, running and finishing a training, and the
 * training, finishing and statistics calls keyed by situation id. Most calls wrap their outcome in
 * Result. updateWordStatusInCache, getWordsForChangeStatus and setTrainingResult return a bare
 * value or Unit instead.
 */
package com.quavolio.next.data.repository.word_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.dictionary.Word
import com.quavolio.next.core.model.training.SituationStatisticsDto
import com.quavolio.next.core.model.training.WordSetByInterest
import com.quavolio.next.core.model.training.WordTraining
import com.quavolio.next.core.model.training.WordTrainingPick
import com.quavolio.next.core.model.training.WordTrainingResult
import com.quavolio.next.core.model.training.WordTrainingSituationApiModel
import com.quavolio.next.core.model.training.WordTrainingWord
import com.quavolio.next.data.source.database.entity.WordTrainingSelectionEntity
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto
import com.quavolio.next.data.source.network.dto.training.FinishSituationTrainingDto

interface NextWordTrainingRepository {
    suspend fun getWordSetsByInterest(isFirstPick: Boolean): Result<List<WordSetByInterest>>

    suspend fun pickWords(interestId: Long, forceCache: Boolean): Result<WordTrainingPick>

    /**
     * The status type is the same enum that WordTrainingSelectionDao.saveWord stores.
     */
    suspend fun updateWordStatusInCache(wordId: Long, status: WordTrainingSelectionEntity.WordTrainingSelectionStatus)

    /**
     * The map from word id to status has the same type that changeWordsStatus takes, so this
     * result can be passed to it directly.
     */
    suspend fun getWordsForChangeStatus(): Map<Long, WordUserFieldDto.Status>

    suspend fun changeWordsStatus(words: Map<Long, WordUserFieldDto.Status>): Result<Unit>

    suspend fun startTraining(): Result<WordTraining>

    suspend fun getWordById(wordId: Long): Result<WordTrainingWord>

    suspend fun setTrainingResult(result: WordTrainingResult)

    /**
     * Overloaded with the form below. This one yields the finished words, while the form that
     * takes a FinishSituationTrainingDto reports only success or failure.
     */
    suspend fun finishTraining(): Result<List<Word>>

    suspend fun finishTraining(request: FinishSituationTrainingDto): Result<Unit>

    /**
     * Situation and interest ids are Int in the situation calls, while pickWords takes its
     * interest id as Long.
     */
    suspend fun startTrainingBySituationId(situationId: Int, interestId: Int, tense: String): Result<WordTrainingSituationApiModel>

    suspend fun finishTrainingBySituationId(situationId: Int, words: List<Int>, grammars: List<Int>): Result<Unit>

    suspend fun statisticsBySituationId(situationId: IntArray): Result<List<SituationStatisticsDto>>
}
