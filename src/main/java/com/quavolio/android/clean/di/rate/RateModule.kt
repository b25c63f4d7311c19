/*
 * Dagger module that makes the rate interactor from the app preferences repository, which the
 * depending component supplies.
 */
package com.quavolio.android.clean.di.rate

import com.quavolio.android.clean.domain.interactors.IRateInteractor
import com.quavolio.android.clean.domain.interactors.impl.RateInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import dagger.Module
import dagger.Provides

@Module
class RateModule {
    /**
     * Builds a new RateInteractor on each call; nothing here caches it.
     */
    @Provides
    fun provideRateInteractor(preferencesRepository: IAppPreferencesRepository): IRateInteractor =
        RateInteractor(preferencesRepository)
}
