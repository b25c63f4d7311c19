/*
 * Dagger module that builds the language-list presenter from the injected language repository.
 */
package com.quavolio.modules.features.language.di

import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter
import dagger.Module
import dagger.Provides

@Module
class LanguageModule {
    /**
     * There is no scope annotation, so every request for the presenter creates a new instance.
     */
    @Provides
    fun provideAllLanguagePresenter(languageRepository: ILanguageRepository): ProfileAllLanguagePresenter =
        ProfileAllLanguagePresenter(languageRepository)
}
