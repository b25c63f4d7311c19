/*
 * Binds StudyDashboardViewModel into Dagger's multibound map of ViewModel, keyed by its class
 * through ViewModelKey, and includes ViewModelModule. The provide method returns the injected
 * instance unchanged and only widens its type.
 */
package com.quavolio.next.ui.study.di

import androidx.lifecycle.ViewModel
import com.quavolio.modules.core.di.viewmodel.ViewModelKey
import com.quavolio.modules.core.di.viewmodel.ViewModelModule
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
abstract class StudyDashboardModule {

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(StudyDashboardViewModel::class)
        fun provideStudyDashboardViewModel(viewModel: StudyDashboardViewModel): ViewModel = viewModel
    }
}
