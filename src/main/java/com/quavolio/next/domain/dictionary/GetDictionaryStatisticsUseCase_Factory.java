/*
 * Supplies GetDictionaryStatisticsUseCase to Dagger: the factory keeps a provider of the
 * statistics repository and, on each get, builds a use case around whatever that provider returns.
 */
package com.quavolio.next.domain.dictionary;

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDictionaryStatisticsUseCase_Factory implements Factory<GetDictionaryStatisticsUseCase> {
  private final Provider<DictionaryStatisticsRepository> repositoryProvider;

  public GetDictionaryStatisticsUseCase_Factory(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDictionaryStatisticsUseCase get() {
    // Constructs a fresh use case per call, so this factory shares no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetDictionaryStatisticsUseCase_Factory create(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    return new GetDictionaryStatisticsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path, usable without a provider.
   */
  public static GetDictionaryStatisticsUseCase newInstance(DictionaryStatisticsRepository repository) {
    return new GetDictionaryStatisticsUseCase(repository);
  }
}
