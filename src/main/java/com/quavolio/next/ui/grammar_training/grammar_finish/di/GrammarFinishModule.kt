/*
 * Adds GrammarFinishViewModel to the ViewModel map that the component's ViewModelFactory is built
 * over, keyed by its class.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class GrammarFinishModule {

    companion object {
        /**
         * Returns its argument unchanged; only the return type and the map key differ from the
         * injected view model.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GrammarFinishViewModel::class)
        fun provideGrammarFinishViewModel(viewModel: GrammarFinishViewModel): ViewModel = viewModel
    }
}
