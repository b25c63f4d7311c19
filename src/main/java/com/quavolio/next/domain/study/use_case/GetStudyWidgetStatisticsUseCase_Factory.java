/*
 * Dagger factory for GetStudyWidgetStatisticsUseCase: create keeps the
 * DictionaryStatisticsRepository provider, and each get resolves it and builds a new use case
 * through newInstance.
 */
package com.quavolio.next.domain.study.use_case;

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudyWidgetStatisticsUseCase_Factory implements Factory<GetStudyWidgetStatisticsUseCase> {
  private final Provider<DictionaryStatisticsRepository> repositoryProvider;

  public GetStudyWidgetStatisticsUseCase_Factory(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStudyWidgetStatisticsUseCase get() {
    // The repository is resolved on each call, so it is looked up only when a use case is
    // requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetStudyWidgetStatisticsUseCase_Factory create(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    return new GetStudyWidgetStatisticsUseCase_Factory(repositoryProvider);
  }

  public static GetStudyWidgetStatisticsUseCase newInstance(DictionaryStatisticsRepository repository) {
    return new GetStudyWidgetStatisticsUseCase(repository);
  }
}
