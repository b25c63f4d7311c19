/*
 * Puts RepetitionTrainingFlowViewModel into the ViewModel map under its own class and returns the
 * injected instance unchanged. ViewModelModule is included alongside it. The component turns this
 * map into the ViewModelFactory that it writes into the flow fragment.
 */
package com.quavolio.next.ui.repetition_training.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class RepetitionTrainingFlowModule {

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(RepetitionTrainingFlowViewModel::class)
        fun provideRepetitionTrainingFlowViewModel(viewModel: RepetitionTrainingFlowViewModel): ViewModel = viewModel
    }
}
