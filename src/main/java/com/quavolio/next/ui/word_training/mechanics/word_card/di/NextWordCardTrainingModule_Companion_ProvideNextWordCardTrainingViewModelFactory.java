/*
 * Provides NextWordCardTrainingViewModel as a ViewModel: get takes a new view model from the
 * wrapped provider and passes it through the module's companion method.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NextWordCardTrainingModule_Companion_ProvideNextWordCardTrainingViewModelFactory implements Factory<ViewModel> {
  private final Provider<NextWordCardTrainingViewModel> viewModelProvider;

  public NextWordCardTrainingModule_Companion_ProvideNextWordCardTrainingViewModelFactory(Provider<NextWordCardTrainingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Calls the wrapped provider on every get, so nothing is cached here.
    return provideNextWordCardTrainingViewModel(viewModelProvider.get());
  }

  /**
   * Same as the constructor; the component calls this while wiring.
   */
  public static NextWordCardTrainingModule_Companion_ProvideNextWordCardTrainingViewModelFactory create(Provider<NextWordCardTrainingViewModel> viewModelProvider) {
    return new NextWordCardTrainingModule_Companion_ProvideNextWordCardTrainingViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideNextWordCardTrainingViewModel(NextWordCardTrainingViewModel viewModel) {
    // A null from the module method throws instead of reaching the map.
    return Preconditions.checkNotNullFromProvides(NextWordCardTrainingModule.Companion.provideNextWordCardTrainingViewModel(viewModel));
  }
}
