/*
 * Declares the dependency graph for the progress map screens. Repositories come from AppComponent,
 * and ProgressMapModule combines them into interactors for the map and for promises. The component
 * injects ProgressMapFragment and exposes four presenters as properties. The three map presenters
 * are built on IProgressMapInteractor and the promise presenter on IProgressPromiseInteractor. No
 * binding carries a scope, so each request builds new objects.
 */
package com.quavolio.modules.features.progressmap.di

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.domain.interactors.IProfileInteractor
import com.quavolio.android.clean.domain.interactors.impl.ProfileIteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository
import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor
import com.quavolio.modules.features.progressmap.domain.IProgressPromiseInteractor
import com.quavolio.modules.features.progressmap.domain.ProgressMapInteractor
import com.quavolio.modules.features.progressmap.domain.ProgressPromiseInteractor
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment
import dagger.Component
import dagger.Module
import dagger.Provides

/**
 * Because AppComponent is a dependency and not a module, only what it exposes through provision
 * methods can be injected here. Each repository that the module parameters need must have such a
 * method there.
 */
@Component(dependencies = [AppComponent::class], modules = [ProgressMapModule::class])
interface ProgressMapComponent {
    fun inject(fragment: ProgressMapFragment)

    /**
     * These properties appear to Java as getPresenter and similar getters, which the component
     * implements by building a new object on each access.
     */
    val presenter: ProgressMapPresenter

    val levelInfoPresenter: ProgressMapLevelInfoDialogPresenter

    val stepPresenter: ProgressMapStepPresenter

    val promisePresenter: ProgressPromisePresenter
}

@Module
class ProgressMapModule {
    /**
     * Binds IProfileInteractor to ProfileIteractor, built from the four repositories.
     */
    @Provides
    fun provideProfileInteractor(
        profileRepository: IProfileRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        configRepository: IConfigRepository,
        welcomeTestItemsRepository: IWelcomeTestItemsRepository
    ): IProfileInteractor = ProfileIteractor(profileRepository, appPreferencesRepository, configRepository, welcomeTestItemsRepository)

    /**
     * The promise interactor needs only the map repository.
     */
    @Provides
    fun providePromiseInteractor(progressMapRepository: IProgressMapRepository): IProgressPromiseInteractor =
        ProgressPromiseInteractor(progressMapRepository)

    /**
     * The profile and promise interactors arrive through the two provide methods above, and every
     * other parameter comes from AppComponent. The arguments are passed to ProgressMapInteractor
     * in the order they are declared here.
     */
    @Provides
    fun provideProgressMapInteractor(
        progressMapRepository: IProgressMapRepository,
        profileInteractor: IProfileInteractor,
        promiseInteractor: IProgressPromiseInteractor,
        welcomeTestItemsRepository: IWelcomeTestItemsRepository,
        selectedTrainingRepository: ISelectedTrainingRepository,
        selectedReadingAndListeningRepository: IReadingAndListeningSelectedTrainingRepository,
        premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
        battleRepository: IBattlesRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
    ): IProgressMapInteractor = ProgressMapInteractor(
        progressMapRepository, profileInteractor, promiseInteractor, welcomeTestItemsRepository,
        selectedTrainingRepository, selectedReadingAndListeningRepository, premiumSuggestionTypeRepository,
        battleRepository, appPreferencesRepository, memoryWithDiskCacheSource
    )
}
