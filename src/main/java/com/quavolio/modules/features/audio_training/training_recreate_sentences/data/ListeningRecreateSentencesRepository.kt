/*
 * Implements the listening recreate-sentences repository contract. That interface declares no
 * members, so this class only keeps the preferences, memory-and-disk cache and file repositories
 * it is built with.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IFileRepository

class ListeningRecreateSentencesRepository(
    private val preferencesRepository: IAppPreferencesRepository,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val soundRepository: IFileRepository
) : IListeningRecreateSentencesRepository
