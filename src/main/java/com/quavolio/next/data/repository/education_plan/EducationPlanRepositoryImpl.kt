package com.quavolio.next.data.repository.education_plan

import com.quavolio.next.data.source.network.service.CityService
import com.quavolio.next.data.source.network.service.TrainingService

class EducationPlanRepositoryImpl(
    private val trainingService: TrainingService,
    private val cityService: CityService,
) : EducationPlanRepository
