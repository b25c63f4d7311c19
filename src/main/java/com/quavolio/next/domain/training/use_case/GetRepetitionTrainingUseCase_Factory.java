/*
 * Dagger factory that builds GetRepetitionTrainingUseCase from a provider of the
 * repetition-training repository, resolved only when get runs.
 */
package com.quavolio.next.domain.training.use_case;

import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRepetitionTrainingUseCase_Factory implements Factory<GetRepetitionTrainingUseCase> {
  private final Provider<RepetitionTrainingRepository> repositoryProvider;

  public GetRepetitionTrainingUseCase_Factory(Provider<RepetitionTrainingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepetitionTrainingUseCase get() {
    // Asks the provider on every call and builds a fresh use case around whatever repository it
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetRepetitionTrainingUseCase_Factory create(Provider<RepetitionTrainingRepository> repositoryProvider) {
    return new GetRepetitionTrainingUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already in hand.
   */
  public static GetRepetitionTrainingUseCase newInstance(RepetitionTrainingRepository repository) {
    return new GetRepetitionTrainingUseCase(repository);
  }
}
