/*
 * Supplies the ViewModel entry of the interests map. Each get asks its provider for a
 * UserInterestsViewModel and passes it through the module's companion function, which returns it
 * unchanged. One instance of this class lives in the component.
 */
package com.quavolio.next.ui.user_interests.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.user_interests.presentation.UserInterestsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserInterestsModule_Companion_ProvideUserInterestsViewModelFactory implements Factory<ViewModel> {
  private final Provider<UserInterestsViewModel> viewModelProvider;

  public UserInterestsModule_Companion_ProvideUserInterestsViewModelFactory(Provider<UserInterestsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideUserInterestsViewModel(viewModelProvider.get());
  }

  public static UserInterestsModule_Companion_ProvideUserInterestsViewModelFactory create(Provider<UserInterestsViewModel> viewModelProvider) {
    return new UserInterestsModule_Companion_ProvideUserInterestsViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideUserInterestsViewModel(UserInterestsViewModel viewModel) {
    // A null from the module function makes checkNotNullFromProvides throw, so the map cannot hand
    // out a null view model.
    return Preconditions.checkNotNullFromProvides(UserInterestsModule.Companion.provideUserInterestsViewModel(viewModel));
  }
}
