/*
 * Dagger factory that builds GetNextUserProfileSettingsUseCase from a provider of
 * UserNextProfileRepository, which is not asked until get runs.
 */
package com.quavolio.next.domain.user_next;

import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNextUserProfileSettingsUseCase_Factory implements Factory<GetNextUserProfileSettingsUseCase> {
  private final Provider<UserNextProfileRepository> repositoryProvider;

  public GetNextUserProfileSettingsUseCase_Factory(Provider<UserNextProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNextUserProfileSettingsUseCase get() {
    // Builds a new use case on each call, asking the provider again each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetNextUserProfileSettingsUseCase_Factory create(Provider<UserNextProfileRepository> repositoryProvider) {
    return new GetNextUserProfileSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, so a caller that already holds one needs no provider.
   */
  public static GetNextUserProfileSettingsUseCase newInstance(UserNextProfileRepository repository) {
    return new GetNextUserProfileSettingsUseCase(repository);
  }
}
