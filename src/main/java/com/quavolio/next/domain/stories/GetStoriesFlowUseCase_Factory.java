/*
 * Dagger factory for GetStoriesFlowUseCase: create keeps the StoriesRepository provider, and each
 * get resolves it and builds a new use case through newInstance.
 */
package com.quavolio.next.domain.stories;

import com.quavolio.next.data.repository.stories.StoriesRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStoriesFlowUseCase_Factory implements Factory<GetStoriesFlowUseCase> {
  private final Provider<StoriesRepository> repositoryProvider;

  public GetStoriesFlowUseCase_Factory(Provider<StoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoriesFlowUseCase get() {
    // The repository is resolved on each call, so it is looked up only when a use case is
    // requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetStoriesFlowUseCase_Factory create(Provider<StoriesRepository> repositoryProvider) {
    return new GetStoriesFlowUseCase_Factory(repositoryProvider);
  }

  public static GetStoriesFlowUseCase newInstance(StoriesRepository repository) {
    return new GetStoriesFlowUseCase(repository);
  }
}
