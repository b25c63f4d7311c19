/*
 * Tells Dagger how to build the profile interactor from four repositories.
 */
package com.quavolio.android.clean.presentation.profile.di

import com.quavolio.android.clean.domain.interactors.IProfileInteractor
import com.quavolio.android.clean.domain.interactors.impl.ProfileIteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IProfileRepository
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository
import com.quavolio.modules.features.config.data.IConfigRepository
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {
    /**
     * Unscoped, so each injection builds a new ProfileIteractor. The arguments go in the
     * constructor's order: profile, preferences, config, then welcome-test items.
     */
    @Provides
    fun provideProfileInteractor(
        profileRepository: IProfileRepository,
        appPreferencesRepository: IAppPreferencesRepository,
        configRepository: IConfigRepository,
        welcomeTestItemsRepository: IWelcomeTestItemsRepository
    ): IProfileInteractor = ProfileIteractor(profileRepository, appPreferencesRepository, configRepository, welcomeTestItemsRepository)
}
