/*
 * Adds DictionaryViewModel to the ViewModel map under its class key, so a factory that looks view
 * models up by class can create it; the provider only returns the injected instance typed as
 * ViewModel.
 */
package com.quavolio.next.ui.dictionary.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.dictionary.presentation.DictionaryViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class DictionaryModule {

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(DictionaryViewModel::class)
        fun provideDictionaryViewModel(viewModel: DictionaryViewModel): ViewModel = viewModel
    }
}
