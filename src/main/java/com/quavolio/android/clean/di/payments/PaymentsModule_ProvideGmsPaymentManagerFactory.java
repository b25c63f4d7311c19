/*
 * Wraps PaymentsModule.provideGmsPaymentManager for deferred use: the constructor, or create,
 * stores the module and four providers, and get resolves all four and then delegates to the static
 * helper. The payments component skips the providers and calls the static helper directly with
 * values it has already resolved. Either way, the module method's result goes through a null check
 * that throws a NullPointerException if the method returned null.
 */
package com.quavolio.android.clean.di.payments;

import com.quavolio.android.clean.data.network.api.PaymentApi;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentsModule_ProvideGmsPaymentManagerFactory implements Factory<IGmsPaymentManager> {
  private final PaymentsModule module;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider;

  private final Provider<ICurrentStartedPurchasesRepository> currentStartedPurchasesRepositoryProvider;

  private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

  public PaymentsModule_ProvideGmsPaymentManagerFactory(PaymentsModule module,
      Provider<PaymentApi> paymentApiProvider,
      Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider,
      Provider<ICurrentStartedPurchasesRepository> currentStartedPurchasesRepositoryProvider,
      Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.currentStartedPurchasesRepositoryProvider = currentStartedPurchasesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IGmsPaymentManager get() {
    // The providers are resolved left to right, starting with paymentApi, on every call. If a
    // later provider fails, the earlier ones have already produced their values, and nothing is
    // reused between get calls.
    return provideGmsPaymentManager(module, paymentApiProvider.get(), crashlyticsRepositoryProvider.get(), currentStartedPurchasesRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Behaves the same as the constructor. Its argument order of module, paymentApi, crashlytics,
   * current purchases and preferences must match the parameters of provideGmsPaymentManager.
   */
  public static PaymentsModule_ProvideGmsPaymentManagerFactory create(PaymentsModule module,
      Provider<PaymentApi> paymentApiProvider,
      Provider<ICrashlyticsRepository> crashlyticsRepositoryProvider,
      Provider<ICurrentStartedPurchasesRepository> currentStartedPurchasesRepositoryProvider,
      Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
    return new PaymentsModule_ProvideGmsPaymentManagerFactory(module, paymentApiProvider, crashlyticsRepositoryProvider, currentStartedPurchasesRepositoryProvider, preferencesRepositoryProvider);
  }

  public static IGmsPaymentManager provideGmsPaymentManager(PaymentsModule instance,
      PaymentApi paymentApi, ICrashlyticsRepository crashlyticsRepository,
      ICurrentStartedPurchasesRepository currentStartedPurchasesRepository,
      IAppPreferencesRepository preferencesRepository) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the trial presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideGmsPaymentManager(paymentApi, crashlyticsRepository, currentStartedPurchasesRepository, preferencesRepository));
  }
}
