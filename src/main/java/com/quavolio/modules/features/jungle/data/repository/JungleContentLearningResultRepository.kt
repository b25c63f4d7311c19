/*
 * Keeps the last content learning result in the memory-with-disk cache under one fixed key, with
 * the same type token for writing and reading.
 */
package com.quavolio.modules.features.jungle.data.repository

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain
import io.reactivex.Completable
import io.reactivex.Single

class JungleContentLearningResultRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IJungleContentLearningResultRepository {

    /**
     * The type token tells the cache the concrete type to store and read back; get must pass the
     * same one.
     */
    override fun saveContentLearningResult(result: JungleContentLearningResultDomain): Completable =
        memoryWithDiskCacheSource.put(
            KEY_RESULT,
            result,
            JungleContentLearningResultDomain.typeOfJungleSaveReadingResultDomain
        )

    /**
     * Fails with NoSuchElementException when no result was saved.
     */
    override fun getContentLearningResult(): Single<JungleContentLearningResultDomain> =
        memoryWithDiskCacheSource.get<JungleContentLearningResultDomain>(
            KEY_RESULT,
            JungleContentLearningResultDomain.typeOfJungleSaveReadingResultDomain
        ).toSingle()

    private companion object {
        // Shared by save and get, so both reach the same entry.
        const val KEY_RESULT = "jungle_content_learning_result"
    }
}
