/*
 * Remembers one chosen pair of training-set id and text id in a memory cache backed by disk, and
 * hands it out once. Reading the pair also removes it, so a second read is empty until a new pair
 * is chosen.
 */
package com.quavolio.android.clean.repositories.impl

import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import io.reactivex.Completable
import io.reactivex.Maybe

class ReadingAndListeningSelectedTrainingRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IReadingAndListeningSelectedTrainingRepository {

    /**
     * Overwrites any earlier pair under the same key. The Gson type of Pair<Long, Long> goes along
     * with the value.
     */
    override fun selectTrainingSetIdAndTextId(setId: Long, textId: Long): Completable =
        memoryWithDiskCacheSource.put(KEY_SELECTED, setId to textId, pairType)

    /**
     * The pair is emitted only after the remove completes. When nothing is stored, get is empty,
     * flatMap never runs and nothing is removed.
     */
    override fun getSelectedForStartSetIdAndTextIdWithClear(): Maybe<Pair<Long, Long>> =
        memoryWithDiskCacheSource.get<Pair<Long, Long>>(KEY_SELECTED, pairType)
            .flatMap { selected -> memoryWithDiskCacheSource.remove(KEY_SELECTED).andThen(Maybe.just(selected)) }

    companion object {
        const val KEY_SELECTED = "READING_AND_LISTENING_SELECTED_SET_AND_TEXT"
        /**
         * The anonymous TypeToken subclass keeps the Long type arguments, which a plain Pair class
         * literal would lose to erasure.
         */
        private val pairType = object : TypeToken<Pair<Long, Long>>() {}.type
    }
}
