/*
 * Binds each personal plan view model into the view model map under its class, so the factory made
 * by the component can create it by class. Dagger hands the view models in through their own
 * factories, and the methods only return them typed as ViewModel.
 */
package com.quavolio.next.ui.personal_plan.creating.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingViewModel
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Including ViewModelModule brings its bindings in together with these.
 */
@Module(includes = [ViewModelModule::class])
abstract class PersonalPlanModule {

    companion object {
        /**
         * The class key is what the map entry is stored under; two bindings with the same key
         * would be a duplicate map key, which Dagger rejects.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PersonalPlanCreatingViewModel::class)
        fun providePersonalPlanCreatingViewModel(viewModel: PersonalPlanCreatingViewModel): ViewModel = viewModel

        @Provides
        @IntoMap
        @ViewModelKey(PersonalPlanViewModel::class)
        fun providePersonalPlanViewModel(viewModel: PersonalPlanViewModel): ViewModel = viewModel
    }
}
