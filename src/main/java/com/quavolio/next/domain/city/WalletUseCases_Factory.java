/*
 * Builds WalletUseCases for Dagger: create stores a provider of the wallet repository, and each
 * get asks that provider for a repository and passes it to newInstance.
 */
package com.quavolio.next.domain.city;

import com.quavolio.next.data.repository.city.WalletRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletUseCases_Factory implements Factory<WalletUseCases> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletUseCases_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletUseCases get() {
    // A new WalletUseCases is constructed on every call, and the factory itself caches nothing.
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletUseCases_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletUseCases_Factory(walletRepositoryProvider);
  }

  public static WalletUseCases newInstance(WalletRepository walletRepository) {
    return new WalletUseCases(walletRepository);
  }
}
