/*
 * Dagger factory that builds GetNextUserProfileFlowUseCase from a provider of
 * UserNextProfileRepository, resolved only when get runs.
 */
package com.quavolio.next.domain.user_next;

import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNextUserProfileFlowUseCase_Factory implements Factory<GetNextUserProfileFlowUseCase> {
  private final Provider<UserNextProfileRepository> repositoryProvider;

  public GetNextUserProfileFlowUseCase_Factory(Provider<UserNextProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNextUserProfileFlowUseCase get() {
    // Every call asks the provider again and builds a fresh use case around the repository it
    // gives.
    return newInstance(repositoryProvider.get());
  }

  public static GetNextUserProfileFlowUseCase_Factory create(Provider<UserNextProfileRepository> repositoryProvider) {
    return new GetNextUserProfileFlowUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, skipping the provider.
   */
  public static GetNextUserProfileFlowUseCase newInstance(UserNextProfileRepository repository) {
    return new GetNextUserProfileFlowUseCase(repository);
  }
}
