/*
 * Binds the topics view model into the multibound map of ViewModel providers, keyed by its class,
 * and pulls in ViewModelModule.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class GrammarTrainingTopicsModule {

    companion object {
        /**
         * Returns the same instance it receives, only typed as ViewModel so it fits the map.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GrammarTrainingTopicsViewModel::class)
        fun provideGrammarTrainingTopicsViewModel(viewModel: GrammarTrainingTopicsViewModel): ViewModel = viewModel
    }
}
