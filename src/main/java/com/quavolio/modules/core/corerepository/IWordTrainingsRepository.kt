package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining
import io.reactivex.Single

interface IWordTrainingsRepository {
    fun getWordTrainingsListForRedirect(): Single<List<WordTrainingDomain>>
    /** The word trainings with the word counts one word set has for them. */
    fun getWordTrainingsForWordSet(wordSetId: Long): Single<List<WordTrainingDomain>>
    /** The word sets the trainings run on, none marked selected. */
    fun getWordSetTrainings(): Single<List<WordSetTraining>>
}
