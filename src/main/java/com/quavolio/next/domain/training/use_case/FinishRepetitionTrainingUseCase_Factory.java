/*
 * Dagger factory that builds FinishRepetitionTrainingUseCase from providers of its three
 * repositories. create wraps the providers, and get pulls one instance from each provider and
 * passes them to newInstance. newInstance then calls the constructor with the training repository,
 * the wallet repository and the statistics repository, in that order.
 */
package com.quavolio.next.domain.training.use_case;

import com.quavolio.next.data.repository.city.WalletRepository;
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import com.quavolio.next.data.repository.repetition_training.RepetitionTrainingRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinishRepetitionTrainingUseCase_Factory implements Factory<FinishRepetitionTrainingUseCase> {
  /**
   * The factory holds providers rather than instances, so nothing is resolved until get runs.
   */
  private final Provider<RepetitionTrainingRepository> repositoryProvider;
  private final Provider<WalletRepository> walletRepositoryProvider;
  private final Provider<DictionaryStatisticsRepository> statisticsRepositoryProvider;

  public FinishRepetitionTrainingUseCase_Factory(Provider<RepetitionTrainingRepository> repositoryProvider, Provider<WalletRepository> walletRepositoryProvider, Provider<DictionaryStatisticsRepository> statisticsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
  }

  @Override
  public FinishRepetitionTrainingUseCase get() {
    // Each call builds a new use case; whether the repositories are shared depends on how each
    // provider is bound.
    return newInstance(repositoryProvider.get(), walletRepositoryProvider.get(), statisticsRepositoryProvider.get());
  }

  public static FinishRepetitionTrainingUseCase_Factory create(Provider<RepetitionTrainingRepository> repositoryProvider, Provider<WalletRepository> walletRepositoryProvider, Provider<DictionaryStatisticsRepository> statisticsRepositoryProvider) {
    return new FinishRepetitionTrainingUseCase_Factory(repositoryProvider, walletRepositoryProvider, statisticsRepositoryProvider);
  }

  /**
   * The argument order must follow the constructor: training repository, then wallet repository,
   * then statistics repository.
   */
  public static FinishRepetitionTrainingUseCase newInstance(RepetitionTrainingRepository repository, WalletRepository walletRepository, DictionaryStatisticsRepository statisticsRepository) {
    return new FinishRepetitionTrainingUseCase(repository, walletRepository, statisticsRepository);
  }
}
