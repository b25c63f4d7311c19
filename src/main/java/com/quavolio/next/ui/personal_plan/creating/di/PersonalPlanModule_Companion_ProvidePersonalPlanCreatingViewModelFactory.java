/*
 * Turns a provider of the creating view model into a provider of ViewModel by passing each
 * instance through the module's binding method. The component uses it to fill its view model map.
 */
package com.quavolio.next.ui.personal_plan.creating.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalPlanModule_Companion_ProvidePersonalPlanCreatingViewModelFactory implements Factory<ViewModel> {
  private final Provider<PersonalPlanCreatingViewModel> viewModelProvider;

  public PersonalPlanModule_Companion_ProvidePersonalPlanCreatingViewModelFactory(Provider<PersonalPlanCreatingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Asks the wrapped provider on every call, so nothing is cached here.
    return providePersonalPlanCreatingViewModel(viewModelProvider.get());
  }

  public static PersonalPlanModule_Companion_ProvidePersonalPlanCreatingViewModelFactory create(Provider<PersonalPlanCreatingViewModel> viewModelProvider) {
    return new PersonalPlanModule_Companion_ProvidePersonalPlanCreatingViewModelFactory(viewModelProvider);
  }

  public static ViewModel providePersonalPlanCreatingViewModel(PersonalPlanCreatingViewModel viewModel) {
    // The module method returns its argument unchanged; checkNotNullFromProvides throws if the
    // result is null.
    return Preconditions.checkNotNullFromProvides(PersonalPlanModule.Companion.providePersonalPlanCreatingViewModel(viewModel));
  }
}
