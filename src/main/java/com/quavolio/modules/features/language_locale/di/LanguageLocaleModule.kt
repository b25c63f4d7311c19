/*
 * Turns the two repositories the component passes in into a view-model factory. The initializer
 * captures them, so every LanguageLocaleViewModel made by one factory shares the same repository
 * objects.
 */
package com.quavolio.modules.features.language_locale.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.language_locale.presentation.viewmodel.LanguageLocaleViewModel
import dagger.Module
import dagger.Provides

@Module
class LanguageLocaleModule {
    @Provides
    fun provideViewModelFactory(
        nativeLangRepository: INativeLangRepository,
        languageRepository: ILanguageRepository,
    ): ViewModelProvider.Factory = viewModelFactory {
        initializer { LanguageLocaleViewModel(nativeLangRepository, languageRepository) }
    }
}
