/*
 * Registers the finish view model in the ViewModel map under its class key. The function only
 * upcasts the injected instance, so the map's value is the same object that the view model's
 * constructor produced.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class MonoMechanicFinishModule {
    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(MonoMechanicFinishViewModel::class)
        fun provideMonoMechanicFinishViewModel(viewModel: MonoMechanicFinishViewModel): ViewModel = viewModel
    }
}
