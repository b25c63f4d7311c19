/*
 * Dagger module with one provider. It builds a new LeoGuidePresenter around the interactor that
 * Dagger passes in, once for each request.
 */
package com.quavolio.modules.features.leo_guide.di

import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.leo_guide.presentation.LeoGuidePresenter
import dagger.Module
import dagger.Provides

@Module
class LeoGuideModule {
    @Provides
    fun providePresenter(leoGuideInteractor: ILeoGuideInteractor): LeoGuidePresenter = LeoGuidePresenter(leoGuideInteractor)
}
