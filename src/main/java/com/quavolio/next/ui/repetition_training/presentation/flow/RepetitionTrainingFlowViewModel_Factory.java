/*
 * Supplies RepetitionTrainingFlowViewModel to Dagger: the constructor stores the repository and
 * flag providers, and get() reads both and passes their values to newInstance, which calls the
 * view model's constructor. create is the static way to wrap two providers in this factory, while
 * newInstance builds a view model from ready values without any provider.
 */
package com.quavolio.next.ui.repetition_training.presentation.flow;

import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepetitionTrainingFlowViewModel_Factory implements Factory<RepetitionTrainingFlowViewModel> {
  private final Provider<RepetitionTrainingRepository> repositoryProvider;
  private final Provider<Boolean> isRepeatAgainProvider;

  public RepetitionTrainingFlowViewModel_Factory(Provider<RepetitionTrainingRepository> repositoryProvider, Provider<Boolean> isRepeatAgainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isRepeatAgainProvider = isRepeatAgainProvider;
  }

  @Override
  public RepetitionTrainingFlowViewModel get() {
    // Both providers are read on every call, so each get() builds a separate view model from their
    // current values.
    return newInstance(repositoryProvider.get(), isRepeatAgainProvider.get());
  }

  public static RepetitionTrainingFlowViewModel_Factory create(Provider<RepetitionTrainingRepository> repositoryProvider, Provider<Boolean> isRepeatAgainProvider) {
    return new RepetitionTrainingFlowViewModel_Factory(repositoryProvider, isRepeatAgainProvider);
  }

  public static RepetitionTrainingFlowViewModel newInstance(RepetitionTrainingRepository repository, Boolean isRepeatAgain) {
    return new RepetitionTrainingFlowViewModel(repository, isRepeatAgain);
  }
}
