/*
 * Maps each reading or listening training type to its repository from the app's dependency
 * component, and builds the shared interactor over that repository. Only the repository differs
 * between types, and the other dependencies come from the same component for every training.
 */
package com.quavolio.android.clean.presentation.base.trainings

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.domain.interactors.impl.ReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository

/** The repository of this training's texts and results. */
fun ReadingOrListeningTrainingType.trainingRepository(): IReadingAndListeningTrainingsRepository {
    val app = ComponentManager.getInstance().appComponent
    // The when is exhaustive over the enum, so a new training type must get its repository here.
    return when (this) {
        ReadingOrListeningTrainingType.RECREATE_STORY -> app.trainingRepositoryForRecreateStory()
        ReadingOrListeningTrainingType.INSERT_WORDS -> app.trainingRepositoryForInsertWords()
        ReadingOrListeningTrainingType.AUDIOSTORY -> app.trainingRepositoryForAudioStory()
        ReadingOrListeningTrainingType.RECREATE_SENTENCES -> app.trainingRepositoryListeningRecreateSentences()
    }
}

/** The interactor of this training, over the training's own repository. */
fun ReadingOrListeningTrainingType.createTrainingInteractor(): IReadingAndListeningTrainingInteractor {
    val app = ComponentManager.getInstance().appComponent
    val repository = trainingRepository()
    // The rest of the dependencies are the same for every training type.
    return ReadingAndListeningTrainingInteractor(repository, app.xPLevelInfoRepository(),
        app.provideReadingAndListeningSelectedTrainingRepository(), app.loginManager(),
        app.provideRxReceiversWrapper(), app.provideTimer(), app.context())
}
