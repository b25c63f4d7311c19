/*
 * Sprint contract: loading data, reading the cached copy, updating the cumulative result, and
 * saving the score.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.leosprint.domain.LeoSprintFinishedResultInfoDomain
import com.quavolio.modules.features.leosprint.domain.SprintCumulativeResult
import io.reactivex.Completable
import io.reactivex.Single

interface ILeoSprintRepository {
    fun loadSprintData(): Single<SprintCumulativeResult>
    /**
     * Expected to fail instead of loading when nothing was loaded before.
     */
    fun getCachedSprintDataOrNotLoadedException(): Single<SprintCumulativeResult>
    fun updateSprintResult(result: SprintCumulativeResult): Single<SprintCumulativeResult>
    fun saveLeoSprintResults(scoreCount: Int): Single<LeoSprintFinishedResultInfoDomain>
    /**
     * Takes the same score but returns only a Completable, with no result info.
     */
    fun saveLeoSprintResultsLater(scoreCount: Int): Completable
}
