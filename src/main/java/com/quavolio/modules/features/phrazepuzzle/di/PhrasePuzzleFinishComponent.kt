package com.quavolio.modules.features.phrazepuzzle.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter
import dagger.Component
import dagger.Module
import dagger.Provides

/** Finish screen of the phrase puzzle, built on the app component. */
@Component(dependencies = [AppComponent::class], modules = [PhrasePuzzleFinishModule::class])
interface PhrasePuzzleFinishComponent {
    val presenter: PhrasePuzzleFinishPresenter
}

@Module
class PhrasePuzzleFinishModule {
    @Provides
    fun providePresenter(repository: IPhrasePuzzleRepository): PhrasePuzzleFinishPresenter =
        PhrasePuzzleFinishPresenter(repository)
}
