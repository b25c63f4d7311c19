/*
 * Supplies the screen's ViewModelProvider.Factory, which builds a LanguageTargetViewModel around
 * the repository it was given.
 */
package com.quavolio.modules.features.language_target.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language_target.presentation.viewmodel.LanguageTargetViewModel
import dagger.Module
import dagger.Provides

@Module
class LanguageTargetModule {
    @Provides
    fun provideViewModelFactory(languageRepository: ILanguageRepository): ViewModelProvider.Factory = viewModelFactory {
        // Only LanguageTargetViewModel has an initializer, so asking this factory for any other
        // class throws IllegalArgumentException.
        initializer { LanguageTargetViewModel(languageRepository) }
    }
}
