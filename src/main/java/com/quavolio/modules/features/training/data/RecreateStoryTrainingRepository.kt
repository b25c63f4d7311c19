/*
 * Implements the training-state repository as key-value access to one memory-with-disk cache. Each
 * setter puts a value under a fixed key, and each getter reads it back with the same type. The
 * save calls ask the cache to write the current value of one key to disk.
 */
package com.quavolio.modules.features.training.data

import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.features.training.domain.dto.BaseRecreateStoryPartDomain
import com.quavolio.modules.features.training.domain.dto.RecreateStoryTextPartsCheckedGroupDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import java.lang.reflect.Type

class RecreateStoryTrainingRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IRecreateStoryTrainingRepository {

    override fun selectTextParts(parts: List<BaseRecreateStoryPartDomain>): Completable =
        memoryWithDiskCacheSource.put(KEY_SELECTED_PARTS, parts, listOfPartsType)

    override fun getSelectedTextParts(): Maybe<List<BaseRecreateStoryPartDomain>> =
        memoryWithDiskCacheSource.get(KEY_SELECTED_PARTS, listOfPartsType)

    override fun clearSelectedTextParts(): Completable =
        memoryWithDiskCacheSource.remove(KEY_SELECTED_PARTS)

    override fun selectCheckedGroupedTextParts(groups: List<RecreateStoryTextPartsCheckedGroupDomain>): Completable =
        memoryWithDiskCacheSource.put(KEY_CHECKED_GROUPS, groups, listOfGroupsType)

    override fun getCheckedGroupedTextParts(): Maybe<List<RecreateStoryTextPartsCheckedGroupDomain>> =
        memoryWithDiskCacheSource.get(KEY_CHECKED_GROUPS, listOfGroupsType)

    override fun clearCheckedGroupedTextParts(): Completable =
        memoryWithDiskCacheSource.remove(KEY_CHECKED_GROUPS)

    override fun selectMaxDrawnTextLineWidth(width: Int): Completable =
        memoryWithDiskCacheSource.put(KEY_MAX_LINE_WIDTH, width, Int::class.javaObjectType)

    override fun getMaxDrawnTextLineWidth(): Maybe<Int> =
        memoryWithDiskCacheSource.get(KEY_MAX_LINE_WIDTH, Int::class.javaObjectType)

    override fun selectNumMistake(numMistake: Int): Completable =
        memoryWithDiskCacheSource.put(KEY_NUM_MISTAKE, numMistake, Int::class.javaObjectType)

    /**
     * Disk copies are made only for the selected parts, the checked groups and the mistakes; the
     * line width is only put and read.
     */
    override fun saveCurrentSelectedPartsToDisk(): Completable =
        memoryWithDiskCacheSource.storeToDisk(KEY_SELECTED_PARTS)

    override fun saveCurrentGroupedCheckedTextPartsToDisk(): Completable =
        memoryWithDiskCacheSource.storeToDisk(KEY_CHECKED_GROUPS)

    override fun saveNumMistakeToDisk(): Completable =
        memoryWithDiskCacheSource.storeToDisk(KEY_NUM_MISTAKE)

    private companion object {
        // Changing a key string makes values stored under the old key unreachable through this
        // class.
        const val KEY_SELECTED_PARTS = "RECREATE_STORY_SELECTED_PARTS"
        const val KEY_CHECKED_GROUPS = "RECREATE_STORY_CHECKED_GROUPS"
        const val KEY_MAX_LINE_WIDTH = "RECREATE_STORY_MAX_LINE_WIDTH"
        const val KEY_NUM_MISTAKE = "RECREATE_STORY_NUM_MISTAKE"

        // Anonymous TypeToken subclasses capture the full List type, including its element type,
        // for deserialization.
        val listOfPartsType: Type = object : TypeToken<List<BaseRecreateStoryPartDomain>>() {}.type
        val listOfGroupsType: Type = object : TypeToken<List<RecreateStoryTextPartsCheckedGroupDomain>>() {}.type
    }
}
