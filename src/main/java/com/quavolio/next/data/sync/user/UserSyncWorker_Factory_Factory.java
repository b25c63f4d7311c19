/*
 * Supplies UserSyncWorker.Factory instances for dependency injection from two providers, one for
 * LoginManager and one for UserNextProfileRepository.
 */
package com.quavolio.next.data.sync.user;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSyncWorker_Factory_Factory implements Factory<UserSyncWorker.Factory> {
  /**
   * Kept as providers, so resolution waits until get().
   */
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<UserNextProfileRepository> userNextProfileRepositoryProvider;

  public UserSyncWorker_Factory_Factory(Provider<LoginManager> loginManagerProvider, Provider<UserNextProfileRepository> userNextProfileRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.userNextProfileRepositoryProvider = userNextProfileRepositoryProvider;
  }

  @Override
  public UserSyncWorker.Factory get() {
    // Each get() resolves both providers, the login manager first, and builds a new Factory from
    // them.
    return newInstance(loginManagerProvider.get(), userNextProfileRepositoryProvider.get());
  }

  /**
   * create only stores the providers; neither is resolved until get().
   */
  public static UserSyncWorker_Factory_Factory create(Provider<LoginManager> loginManagerProvider, Provider<UserNextProfileRepository> userNextProfileRepositoryProvider) {
    return new UserSyncWorker_Factory_Factory(loginManagerProvider, userNextProfileRepositoryProvider);
  }

  /**
   * Arguments follow the Factory constructor order: login manager, then profile repository.
   */
  public static UserSyncWorker.Factory newInstance(LoginManager loginManager, UserNextProfileRepository userNextProfileRepository) {
    return new UserSyncWorker.Factory(loginManager, userNextProfileRepository);
  }
}
