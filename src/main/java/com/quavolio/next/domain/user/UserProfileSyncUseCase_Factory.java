/*
 * Dagger factory that builds UserProfileSyncUseCase from a provider of the user-profile
 * repository, resolved only inside get.
 */
package com.quavolio.next.domain.user;

import com.quavolio.next.data.repository.user.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileSyncUseCase_Factory implements Factory<UserProfileSyncUseCase> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public UserProfileSyncUseCase_Factory(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public UserProfileSyncUseCase get() {
    // Builds a new use case on each call; the repository it receives depends on how the provider
    // is bound.
    return newInstance(userProfileRepositoryProvider.get());
  }

  public static UserProfileSyncUseCase_Factory create(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new UserProfileSyncUseCase_Factory(userProfileRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already obtained, without going through a
   * provider.
   */
  public static UserProfileSyncUseCase newInstance(UserProfileRepository userProfileRepository) {
    return new UserProfileSyncUseCase(userProfileRepository);
  }
}
