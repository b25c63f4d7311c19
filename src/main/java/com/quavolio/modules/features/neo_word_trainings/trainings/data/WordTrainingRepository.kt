package com.quavolio.modules.features.neo_word_trainings.trainings.data

import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository

class WordTrainingRepository(
    private val wordsTrainingsApi: WordsTrainingsApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val scheduleManager: IScheduleManager,
    private val selectedTraining: ISelectedTrainingRepository
) : IWordTrainingRepository
