/*
 * Dagger factory for the rate interactor. It keeps the module and a provider of the preferences
 * repository, and on each get() it takes a repository from the provider and passes it to the
 * static provideRateInteractor. That static method also lets callers that already hold a
 * repository skip the provider.
 */
package com.quavolio.android.clean.di.rate;

import com.quavolio.android.clean.domain.interactors.IRateInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateModule_ProvideRateInteractorFactory implements Factory<IRateInteractor> {
  private final RateModule module;

  private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

  public RateModule_ProvideRateInteractorFactory(RateModule module,
      Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IRateInteractor get() {
    // Asks the provider again on every call, so any scoping of the repository comes from that
    // provider.
    return provideRateInteractor(module, preferencesRepositoryProvider.get());
  }

  public static RateModule_ProvideRateInteractorFactory create(RateModule module,
      Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
    return new RateModule_ProvideRateInteractorFactory(module, preferencesRepositoryProvider);
  }

  public static IRateInteractor provideRateInteractor(RateModule instance,
      IAppPreferencesRepository preferencesRepository) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideRateInteractor(preferencesRepository));
  }
}
