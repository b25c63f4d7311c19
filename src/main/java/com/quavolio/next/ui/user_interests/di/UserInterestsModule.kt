/*
 * Puts UserInterestsViewModel into the view model map, keyed by its class, and returns the same
 * instance as a plain ViewModel; ViewModelModule's bindings are included alongside.
 */
package com.quavolio.next.ui.user_interests.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.user_interests.presentation.UserInterestsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class UserInterestsModule {

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(UserInterestsViewModel::class)
        fun provideUserInterestsViewModel(viewModel: UserInterestsViewModel): ViewModel = viewModel
    }
}
