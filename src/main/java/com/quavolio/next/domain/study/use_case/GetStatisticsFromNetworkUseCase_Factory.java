/*
 * Dagger factory for GetStatisticsFromNetworkUseCase: create keeps the
 * DictionaryStatisticsRepository provider, and each get resolves it and builds a new use case
 * through newInstance.
 */
package com.quavolio.next.domain.study.use_case;

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStatisticsFromNetworkUseCase_Factory implements Factory<GetStatisticsFromNetworkUseCase> {
  private final Provider<DictionaryStatisticsRepository> repositoryProvider;

  public GetStatisticsFromNetworkUseCase_Factory(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatisticsFromNetworkUseCase get() {
    // Resolving the repository makes no network call; the fetch belongs to the flow the use case
    // returns from invoke.
    return newInstance(repositoryProvider.get());
  }

  public static GetStatisticsFromNetworkUseCase_Factory create(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    return new GetStatisticsFromNetworkUseCase_Factory(repositoryProvider);
  }

  public static GetStatisticsFromNetworkUseCase newInstance(DictionaryStatisticsRepository repository) {
    return new GetStatisticsFromNetworkUseCase(repository);
  }
}
