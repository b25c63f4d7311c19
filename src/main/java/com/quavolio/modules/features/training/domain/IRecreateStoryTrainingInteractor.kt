/*
 * Declares the use cases of a recreate-story training as Rx calls. Each step either returns the
 * state the screen should show next or completes after saving.
 */
package com.quavolio.modules.features.training.domain

import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState.DrawTextForGetParamsState
import com.quavolio.modules.features.training.presentation.dto.RecreateStoryProcessRecreateState.TrainingProcessState
import io.reactivex.Completable
import io.reactivex.Single

/** Steps of recreating a story: measure the full text, cut it into parts, reorder and check them. */
interface IRecreateStoryTrainingInteractor {
    fun startRecreateTrainingWithGetFullTextForParams(): Single<DrawTextForGetParamsState>
    fun saveRecreateStoryRecreateStateToDisk(): Completable
    fun cutSelectedTextWithDrawedParamsAndGetProcessState(): Single<TrainingProcessState>
    fun moveTextPart(srcPosition: Int, dstPosition: Int): Single<TrainingProcessState>
    /**
     * Returns the common base state, so the caller has to work out which concrete state a
     * continued training is in.
     */
    fun getTrainingContinued(): Single<RecreateStoryProcessRecreateState>
    fun selectMaxDrawnLineWidth(width: Int): Completable
    fun getCurrentProcessStateWithCheckingResult(): Single<TrainingProcessState>
    fun clearCheckedGroupsAndGetCurrentProcessState(): Single<TrainingProcessState>
    /**
     * Also returns the base state, unlike the other steps, which return TrainingProcessState.
     */
    fun checkAnswersAndGetCheckedResult(): Single<RecreateStoryProcessRecreateState>
}
