/*
 * Turns a provider of the plan view model into a provider of ViewModel through the module's
 * binding method, for the component's view model map.
 */
package com.quavolio.next.ui.personal_plan.creating.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalPlanModule_Companion_ProvidePersonalPlanViewModelFactory implements Factory<ViewModel> {
  private final Provider<PersonalPlanViewModel> viewModelProvider;

  public PersonalPlanModule_Companion_ProvidePersonalPlanViewModelFactory(Provider<PersonalPlanViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Asks the wrapped provider on every call, so nothing is cached here.
    return providePersonalPlanViewModel(viewModelProvider.get());
  }

  public static PersonalPlanModule_Companion_ProvidePersonalPlanViewModelFactory create(Provider<PersonalPlanViewModel> viewModelProvider) {
    return new PersonalPlanModule_Companion_ProvidePersonalPlanViewModelFactory(viewModelProvider);
  }

  public static ViewModel providePersonalPlanViewModel(PersonalPlanViewModel viewModel) {
    // The module method returns its argument unchanged; checkNotNullFromProvides throws if the
    // result is null.
    return Preconditions.checkNotNullFromProvides(PersonalPlanModule.Companion.providePersonalPlanViewModel(viewModel));
  }
}
