/*
 * Reads the promise schedule from the progress-map repository and keeps only its words promise.
 */
package com.quavolio.modules.features.progressmap.domain

import com.quavolio.modules.features.dashboard.domain.dto.PromiseScheduleDomain
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository
import io.reactivex.Maybe

class ProgressPromiseInteractor(private val progressMapRepository: IProgressMapRepository) : IProgressPromiseInteractor {
    /**
     * An empty or failing repository result passes through map unchanged, as empty or as the same
     * error.
     */
    override fun checkIsPromiseAvailable(): Maybe<PromiseScheduleDomain> =
        progressMapRepository.getPromiseSchedule().map { PromiseScheduleDomain(it.wordsPromise) }
}
