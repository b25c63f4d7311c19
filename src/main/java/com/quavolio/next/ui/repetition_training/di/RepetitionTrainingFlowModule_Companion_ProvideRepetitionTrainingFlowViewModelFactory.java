/*
 * Provides the flow's view model typed as a plain ViewModel. get() takes a
 * RepetitionTrainingFlowViewModel from the wrapped provider and passes it through the module's
 * companion method, then checks the result for null. The component builds one instance of this
 * class in initialize and puts it into the one-entry map behind ViewModelFactory.
 */
package com.quavolio.next.ui.repetition_training.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepetitionTrainingFlowModule_Companion_ProvideRepetitionTrainingFlowViewModelFactory implements Factory<ViewModel> {
  private final Provider<RepetitionTrainingFlowViewModel> viewModelProvider;

  public RepetitionTrainingFlowModule_Companion_ProvideRepetitionTrainingFlowViewModelFactory(Provider<RepetitionTrainingFlowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // There is no caching, so each call yields whatever new view model the wrapped provider
    // builds.
    return provideRepetitionTrainingFlowViewModel(viewModelProvider.get());
  }

  public static RepetitionTrainingFlowModule_Companion_ProvideRepetitionTrainingFlowViewModelFactory create(Provider<RepetitionTrainingFlowViewModel> viewModelProvider) {
    return new RepetitionTrainingFlowModule_Companion_ProvideRepetitionTrainingFlowViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideRepetitionTrainingFlowViewModel(RepetitionTrainingFlowViewModel viewModel) {
    // checkNotNullFromProvides throws if the provides method returns null, so the map never holds
    // a null view model.
    return Preconditions.checkNotNullFromProvides(RepetitionTrainingFlowModule.Companion.provideRepetitionTrainingFlowViewModel(viewModel));
  }
}
