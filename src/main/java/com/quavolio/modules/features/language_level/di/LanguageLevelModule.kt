/*
 * Supplies the level screen's view-model factory. LoginManager.getInstance() runs inside the
 * initializer, so the singleton is read only when a LanguageLevelViewModel is actually created,
 * not when the factory is built.
 */
package com.quavolio.modules.features.language_level.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.features.language_level.presentation.viewmodel.LanguageLevelViewModel
import dagger.Module
import dagger.Provides

@Module
class LanguageLevelModule {
    @Provides
    fun provideViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer { LanguageLevelViewModel(LoginManager.getInstance()) }
    }
}
