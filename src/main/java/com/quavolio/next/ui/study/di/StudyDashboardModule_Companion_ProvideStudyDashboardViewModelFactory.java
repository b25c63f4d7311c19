/*
 * Supplies the map entry declared in StudyDashboardModule. Each get() asks the
 * StudyDashboardViewModel provider for an instance and passes it through the companion's provide
 * method, which returns it typed as ViewModel.
 */
package com.quavolio.next.ui.study.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StudyDashboardModule_Companion_ProvideStudyDashboardViewModelFactory implements Factory<ViewModel> {
  private final Provider<StudyDashboardViewModel> viewModelProvider;

  public StudyDashboardModule_Companion_ProvideStudyDashboardViewModelFactory(Provider<StudyDashboardViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideStudyDashboardViewModel(viewModelProvider.get());
  }

  /**
   * Static form of the constructor; it adds nothing to the provider it wraps.
   */
  public static StudyDashboardModule_Companion_ProvideStudyDashboardViewModelFactory create(Provider<StudyDashboardViewModel> viewModelProvider) {
    return new StudyDashboardModule_Companion_ProvideStudyDashboardViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideStudyDashboardViewModel(StudyDashboardViewModel viewModel) {
    // checkNotNullFromProvides throws if the provide method returns null, so a null never enters
    // the ViewModel map.
    return Preconditions.checkNotNullFromProvides(StudyDashboardModule.Companion.provideStudyDashboardViewModel(viewModel));
  }
}
