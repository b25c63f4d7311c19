package com.quavolio.next.data.repository.training

import com.quavolio.next.data.source.network.service.TrainingV2Service

class TrainingV2RepositoryImpl(
    private val trainingService: TrainingV2Service,
) : TrainingV2Repository
