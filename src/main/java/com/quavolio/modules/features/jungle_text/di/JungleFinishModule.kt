/*
 * Dagger module with one unscoped binding: each request for JungleFinishPresenter builds a new one
 * around the learning-result repository, which the including component must supply.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter
import dagger.Module
import dagger.Provides

@Module
class JungleFinishModule {
    @Provides
    fun providePresenter(
        learningResultRepository: IJungleContentLearningResultRepository
    ): JungleFinishPresenter = JungleFinishPresenter(learningResultRepository)
}
