/*
 * Implements the training-cache interface. It holds only an injected memory-with-disk cache source
 * and adds no methods.
 */
package com.quavolio.modules.features.recreate_story.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource

class ReadingRecreateStoryTrainingRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IReadingRecreateStoryTrainingRepository
