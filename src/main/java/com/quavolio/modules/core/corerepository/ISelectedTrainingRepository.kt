/*
 * Declares reads of the selected word set ID and selection of a training by a word set ID or a
 * global set ID.
 */
package com.quavolio.modules.core.corerepository

import io.reactivex.Completable
import io.reactivex.Single

interface ISelectedTrainingRepository {
    fun getSelectedWordSetId(): Single<Long>
    fun selectTraining(trainingId: String, wordSetId: Long): Completable
    fun selectTrainingByGlobalWordset(trainingId: String, globalSetId: Long): Completable
}
