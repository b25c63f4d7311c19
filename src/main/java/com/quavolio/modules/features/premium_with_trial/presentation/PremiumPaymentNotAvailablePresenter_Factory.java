/*
 * Dagger factory for PremiumPaymentNotAvailablePresenter: it keeps one provider per constructor
 * argument, and get() asks each for a value and builds the presenter through newInstance. create
 * and the constructor do the same wiring, and newInstance lets callers build a presenter from
 * ready values without providers.
 */
package com.quavolio.modules.features.premium_with_trial.presentation;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import com.quavolio.modules.core.corerepository.IPaymentAttemptRepository;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumPaymentNotAvailablePresenter_Factory implements Factory<PremiumPaymentNotAvailablePresenter> {
  /**
   * The four provider fields follow the presenter's constructor order: login manager, remote
   * config, payment attempts, premium suggestion type.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<IPaymentAttemptRepository> paymentAttemptRepositoryProvider;

  private final Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider;

  public PremiumPaymentNotAvailablePresenter_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<IPaymentAttemptRepository> paymentAttemptRepositoryProvider,
      Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.paymentAttemptRepositoryProvider = paymentAttemptRepositoryProvider;
    this.premiumSuggestionTypeRepositoryProvider = premiumSuggestionTypeRepositoryProvider;
  }

  @Override
  public PremiumPaymentNotAvailablePresenter get() {
    // Each provider is asked on every call, so a new presenter gets whatever instances the
    // bindings' scopes give, in the same argument order as the constructor.
    return newInstance(loginManagerProvider.get(), remoteConfigDataSourceProvider.get(), paymentAttemptRepositoryProvider.get(), premiumSuggestionTypeRepositoryProvider.get());
  }

  public static PremiumPaymentNotAvailablePresenter_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<IPaymentAttemptRepository> paymentAttemptRepositoryProvider,
      Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider) {
    // create only forwards its providers; nothing is asked for until get() runs.
    return new PremiumPaymentNotAvailablePresenter_Factory(loginManagerProvider, remoteConfigDataSourceProvider, paymentAttemptRepositoryProvider, premiumSuggestionTypeRepositoryProvider);
  }

  public static PremiumPaymentNotAvailablePresenter newInstance(LoginManager loginManager,
      RemoteConfigDataSource remoteConfigDataSource,
      IPaymentAttemptRepository paymentAttemptRepository,
      IPremiumSuggestionTypeRepository premiumSuggestionTypeRepository) {
    // Arguments go in the constructor's order; each has a distinct type, so a mismatch fails to
    // compile.
    return new PremiumPaymentNotAvailablePresenter(loginManager, remoteConfigDataSource, paymentAttemptRepository, premiumSuggestionTypeRepository);
  }
}
