/*
 * Supplies the word-training presenter to its component. It passes the presenter the flag given
 * when the module was created, along with the four injected dependencies.
 */
package com.quavolio.modules.features.wordtrainings.di

import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter
import dagger.Module
import dagger.Provides

/** The word-training list's module; [startFromWordSetModule] tells whether the word-set module opened it. */
@Module
class WordTrainingListConfig(private val startFromWordSetModule: Boolean) {
    /**
     * The method is not scoped, so each request builds a new presenter. The flag comes from the
     * module instance, so one component always passes the same value.
     */
    @Provides
    fun providePresenter(
        wordTrainingsRepository: IWordTrainingsRepository,
        selectedTrainingRepository: ISelectedTrainingRepository,
        selectedUserWordSetRepository: ISelectedUserWordSetRepository,
        leoGuideInteractor: ILeoGuideInteractor
    ): WordTrainingsPresenter = WordTrainingsPresenter(
        wordTrainingsRepository,
        selectedTrainingRepository,
        selectedUserWordSetRepository,
        leoGuideInteractor,
        startFromWordSetModule
    )
}
