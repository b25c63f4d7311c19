/*
 * Dagger factory for LoadStoriesUseCase: create keeps the StoriesRepository provider, and each get
 * resolves it and builds a new use case via newInstance.
 */
package com.quavolio.next.domain.stories;

import com.quavolio.next.data.repository.stories.StoriesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadStoriesUseCase_Factory implements Factory<LoadStoriesUseCase> {
  private final Provider<StoriesRepository> repositoryProvider;

  public LoadStoriesUseCase_Factory(Provider<StoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadStoriesUseCase get() {
    // Building the use case loads nothing; the server load runs only when invoke is called.
    return newInstance(repositoryProvider.get());
  }

  public static LoadStoriesUseCase_Factory create(Provider<StoriesRepository> repositoryProvider) {
    return new LoadStoriesUseCase_Factory(repositoryProvider);
  }

  public static LoadStoriesUseCase newInstance(StoriesRepository repository) {
    return new LoadStoriesUseCase(repository);
  }
}
