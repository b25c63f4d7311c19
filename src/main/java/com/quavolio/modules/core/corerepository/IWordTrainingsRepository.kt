package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
import io.reactivex.Single

interface IWordTrainingsRepository {
    fun getWordTrainingsListForRedirect(): Single<List<WordTrainingDomain>>
}
