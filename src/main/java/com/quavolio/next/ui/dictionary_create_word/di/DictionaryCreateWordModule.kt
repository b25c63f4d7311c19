/*
 * Adds DictionaryCreateWordViewModel to the ViewModel map under its class key, so the component's
 * ViewModelFactory can find its provider; the method only returns the injected instance typed as
 * ViewModel.
 */
package com.quavolio.next.ui.dictionary_create_word.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class DictionaryCreateWordModule {

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(DictionaryCreateWordViewModel::class)
        fun provideDictionaryCreateWordViewModel(viewModel: DictionaryCreateWordViewModel): ViewModel = viewModel
    }
}
