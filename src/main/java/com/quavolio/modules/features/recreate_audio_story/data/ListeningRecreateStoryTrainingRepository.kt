/*
 * Keeps a memory-with-disk cache source and implements its interface, declaring no members of its
 * own.
 */
package com.quavolio.modules.features.recreate_audio_story.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource

class ListeningRecreateStoryTrainingRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IListeningRecreateStoryTrainingRepository
