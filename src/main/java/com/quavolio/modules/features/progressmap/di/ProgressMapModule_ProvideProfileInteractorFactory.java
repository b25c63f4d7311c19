/*
 * Supplies IProfileInteractor from ProgressMapModule wherever the graph needs it as a Provider.
 * get reads each of the four repository providers once and passes the values to the static
 * provideProfileInteractor. That method calls the module and rejects a null result.
 * DaggerProgressMapComponent calls the static method directly with values from AppComponent and
 * never goes through the provider fields.
 */
package com.quavolio.modules.features.progressmap.di;

import com.quavolio.android.clean.domain.interactors.IProfileInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgressMapModule_ProvideProfileInteractorFactory implements Factory<IProfileInteractor> {
  /**
   * Used only to call the provide method. ProgressMapModule has no fields, so any instance gives
   * the same result.
   */
  private final ProgressMapModule module;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  private final Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider;

  public ProgressMapModule_ProvideProfileInteractorFactory(ProgressMapModule module, Provider<IProfileRepository> profileRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.welcomeTestItemsRepositoryProvider = welcomeTestItemsRepositoryProvider;
  }

  @Override
  public IProfileInteractor get() {
    // Every get reads all four providers and returns a new interactor, because the module method
    // constructs one each time.
    return provideProfileInteractor(module, profileRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), welcomeTestItemsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. It only hides the constructor call from callers.
   */
  public static ProgressMapModule_ProvideProfileInteractorFactory create(ProgressMapModule module, Provider<IProfileRepository> profileRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider) {
    return new ProgressMapModule_ProvideProfileInteractorFactory(module, profileRepositoryProvider, appPreferencesRepositoryProvider, configRepositoryProvider, welcomeTestItemsRepositoryProvider);
  }

  public static IProfileInteractor provideProfileInteractor(ProgressMapModule instance, IProfileRepository profileRepository, IAppPreferencesRepository appPreferencesRepository, IConfigRepository configRepository, IWelcomeTestItemsRepository welcomeTestItemsRepository) {
    // checkNotNullFromProvides throws if the module method returned null, so a null
    // IProfileInteractor never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInteractor(profileRepository, appPreferencesRepository, configRepository, welcomeTestItemsRepository));
  }
}
