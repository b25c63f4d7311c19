/*
 * Builds UpdateNextSettingsUseCase for the dependency graph. create keeps a provider of the
 * profile repository, and each get asks that provider for a repository and passes it to
 * newInstance, so every call returns a new use case.
 */
package com.quavolio.next.domain.user_next;

import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateNextSettingsUseCase_Factory implements Factory<UpdateNextSettingsUseCase> {
  private final Provider<UserNextProfileRepository> repositoryProvider;

  public UpdateNextSettingsUseCase_Factory(Provider<UserNextProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNextSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNextSettingsUseCase_Factory create(Provider<UserNextProfileRepository> repositoryProvider) {
    return new UpdateNextSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly when a repository is already at hand, with no provider involved.
   */
  public static UpdateNextSettingsUseCase newInstance(UserNextProfileRepository repository) {
    return new UpdateNextSettingsUseCase(repository);
  }
}
