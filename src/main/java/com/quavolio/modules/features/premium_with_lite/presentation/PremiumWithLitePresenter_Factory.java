/*
 * Dagger factory for the paywall presenter. get resolves the repository and payment manager
 * providers on every call and passes them to newInstance, which calls the injected constructor
 * directly.
 */
package com.quavolio.modules.features.premium_with_lite.presentation;

import com.quavolio.modules.features.payment.domain.IGmsPaymentManager;
import com.quavolio.modules.features.premium_with_lite.data.IPremiumWithLiteRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumWithLitePresenter_Factory implements Factory<PremiumWithLitePresenter> {
  /**
   * Providers are held rather than values, so each get builds a new presenter with whatever
   * instances the providers then return.
   */
  private final Provider<IPremiumWithLiteRepository> repositoryProvider;

  private final Provider<IGmsPaymentManager> paymentManagerProvider;

  public PremiumWithLitePresenter_Factory(Provider<IPremiumWithLiteRepository> repositoryProvider,
      Provider<IGmsPaymentManager> paymentManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public PremiumWithLitePresenter get() {
    return newInstance(repositoryProvider.get(), paymentManagerProvider.get());
  }

  public static PremiumWithLitePresenter_Factory create(
      Provider<IPremiumWithLiteRepository> repositoryProvider,
      Provider<IGmsPaymentManager> paymentManagerProvider) {
    // There are no null checks here; a null provider fails only when get calls it.
    return new PremiumWithLitePresenter_Factory(repositoryProvider, paymentManagerProvider);
  }

  public static PremiumWithLitePresenter newInstance(IPremiumWithLiteRepository repository,
      IGmsPaymentManager paymentManager) {
    return new PremiumWithLitePresenter(repository, paymentManager);
  }
}
