/*
 * Dagger factory for SaveStudyWidgetStatisticsUseCase: create keeps the
 * DictionaryStatisticsRepository provider, and each get resolves it and builds a new use case
 * through newInstance.
 */
package com.quavolio.next.domain.study.use_case;

import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveStudyWidgetStatisticsUseCase_Factory implements Factory<SaveStudyWidgetStatisticsUseCase> {
  private final Provider<DictionaryStatisticsRepository> repositoryProvider;

  public SaveStudyWidgetStatisticsUseCase_Factory(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveStudyWidgetStatisticsUseCase get() {
    // Resolving the repository stores nothing; figures are saved only when the suspend invoke is
    // called with a model.
    return newInstance(repositoryProvider.get());
  }

  public static SaveStudyWidgetStatisticsUseCase_Factory create(Provider<DictionaryStatisticsRepository> repositoryProvider) {
    return new SaveStudyWidgetStatisticsUseCase_Factory(repositoryProvider);
  }

  public static SaveStudyWidgetStatisticsUseCase newInstance(DictionaryStatisticsRepository repository) {
    return new SaveStudyWidgetStatisticsUseCase(repository);
  }
}
