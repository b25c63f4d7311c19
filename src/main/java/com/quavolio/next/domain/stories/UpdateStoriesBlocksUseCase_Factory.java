/*
 * Dagger factory for UpdateStoriesBlocksUseCase: create keeps the StoriesRepository provider, and
 * each get resolves it and passes it to newInstance for a new use case.
 */
package com.quavolio.next.domain.stories;

import com.quavolio.next.data.repository.stories.StoriesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateStoriesBlocksUseCase_Factory implements Factory<UpdateStoriesBlocksUseCase> {
  private final Provider<StoriesRepository> repositoryProvider;

  public UpdateStoriesBlocksUseCase_Factory(Provider<StoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateStoriesBlocksUseCase get() {
    // The repository is resolved here on every call; no blocks are updated until invoke runs.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateStoriesBlocksUseCase_Factory create(Provider<StoriesRepository> repositoryProvider) {
    return new UpdateStoriesBlocksUseCase_Factory(repositoryProvider);
  }

  public static UpdateStoriesBlocksUseCase newInstance(StoriesRepository repository) {
    return new UpdateStoriesBlocksUseCase(repository);
  }
}
