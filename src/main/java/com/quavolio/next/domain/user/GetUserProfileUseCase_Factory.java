/*
 * Dagger factory that builds GetUserProfileUseCase from a provider of the user-profile repository,
 * which is read only when get runs.
 */
package com.quavolio.next.domain.user;

import com.quavolio.next.data.repository.user.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public GetUserProfileUseCase_Factory(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Each call asks the provider again and wraps the repository it gives in a new use case.
    return newInstance(userProfileRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(userProfileRepositoryProvider);
  }

  /**
   * Used by get, and also usable with a repository that has already been obtained.
   */
  public static GetUserProfileUseCase newInstance(UserProfileRepository userProfileRepository) {
    return new GetUserProfileUseCase(userProfileRepository);
  }
}
