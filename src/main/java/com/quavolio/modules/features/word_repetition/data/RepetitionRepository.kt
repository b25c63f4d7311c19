/*
 * Holds the five sources the word repetition data layer is built from, taken in at construction
 * and kept as private properties behind IRepetitionRepository.
 */
package com.quavolio.modules.features.word_repetition.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.IRepetitionRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository

/**
 * All five sources are required and non-null, and none has a default value.
 */
class RepetitionRepository(
    private val trainingsApi: WordsTrainingsApi,
    private val selectedTraining: ISelectedTrainingRepository,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val fileRepository: IFileRepository,
    private val preferencesRepository: IAppPreferencesRepository,
) : IRepetitionRepository
