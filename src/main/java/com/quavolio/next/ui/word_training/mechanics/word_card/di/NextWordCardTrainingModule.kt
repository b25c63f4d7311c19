/*
 * Puts NextWordCardTrainingViewModel into the ViewModel map under its class key, which the
 * component passes to its ViewModelFactory; ViewModelModule is included alongside.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class NextWordCardTrainingModule {

    companion object {
        /**
         * Returns its argument unchanged, only typed as ViewModel for the map.
         */
        @Provides
        @IntoMap
        @ViewModelKey(NextWordCardTrainingViewModel::class)
        fun provideNextWordCardTrainingViewModel(viewModel: NextWordCardTrainingViewModel): ViewModel = viewModel
    }
}
