package com.quavolio.next.data.repository.repetition_training

import com.quavolio.next.data.repository.media.MediaFilesRepository
import com.quavolio.next.data.source.network.service.TrainingService

class RepetitionTrainingRepositoryImpl(
    private val trainingService: TrainingService,
    private val soundFilesRepository: MediaFilesRepository,
) : RepetitionTrainingRepository
