/*
 * Declares the sprint's presenter graph. The component takes its ILeoSprintMechanicInteractor from
 * the LeoSprintMechanicComponent dependency, and the module turns it into one of four presenters.
 * Neither the component nor the bindings carry a scope. Each property read therefore builds a new
 * presenter around a newly requested interactor.
 */
package com.quavolio.modules.features.leosprint.di

import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter
import dagger.Component
import dagger.Module
import dagger.Provides

/** The sprint's screens, built on the mechanic kept while the sprint runs. */
@Component(dependencies = [LeoSprintMechanicComponent::class], modules = [LeoSprintModule::class])
interface LeoSprintComponent {
    /**
     * Java sees these properties as getFinishTrainingPresenter() and so on, which are the methods
     * the component implementation overrides.
     */
    val finishTrainingPresenter: LeoSprintFinishTrainingPresenter
    val prepareDataPresenter: LeoSprintPrepareDataPresenter
    val mechanicPresenter: LeoSprintMechanicPresenter
    val resultsPresenter: LeoSprintResultsPresenter
}

/**
 * Stateless: each method only calls the presenter's constructor with the interactor it is given.
 */
@Module
class LeoSprintModule {
    @Provides
    fun provideFinishTrainingPresenter(interactor: ILeoSprintMechanicInteractor): LeoSprintFinishTrainingPresenter =
        LeoSprintFinishTrainingPresenter(interactor)

    @Provides
    fun providePrepareDataPresenter(interactor: ILeoSprintMechanicInteractor): LeoSprintPrepareDataPresenter =
        LeoSprintPrepareDataPresenter(interactor)

    @Provides
    fun provideMechanicPresenter(interactor: ILeoSprintMechanicInteractor): LeoSprintMechanicPresenter =
        LeoSprintMechanicPresenter(interactor)

    @Provides
    fun provideResultsPresenter(interactor: ILeoSprintMechanicInteractor): LeoSprintResultsPresenter =
        LeoSprintResultsPresenter(interactor)
}
