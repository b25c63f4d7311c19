/*
 * Builds IProfileInteractor for the Dagger graph by calling
 * ProfileModule.provideProfileInteractor. The constructor stores the module and one provider per
 * repository. Each get() asks every provider for an instance and passes them to the static
 * provideProfileInteractor. That method calls the module and rejects a null result. create and the
 * constructor take the same arguments.
 */
package com.quavolio.android.clean.presentation.profile.di;

import com.quavolio.android.clean.domain.interactors.IProfileInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IProfileRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.modules.features.config.data.IConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileModule_ProvideProfileInteractorFactory implements Factory<IProfileInteractor> {
  private final ProfileModule module;

  /**
   * These are providers, not instances: each repository is fetched at get() time, so its own
   * scoping decides whether it is shared.
   */
  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<IConfigRepository> configRepositoryProvider;

  private final Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider;

  public ProfileModule_ProvideProfileInteractorFactory(ProfileModule module, Provider<IProfileRepository> profileRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.welcomeTestItemsRepositoryProvider = welcomeTestItemsRepositoryProvider;
  }

  @Override
  public IProfileInteractor get() {
    // Nothing is cached here: two calls give two interactors unless the component wraps this
    // factory in a scoped provider.
    return provideProfileInteractor(module, profileRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), configRepositoryProvider.get(), welcomeTestItemsRepositoryProvider.get());
  }

  /**
   * A static factory that only forwards its arguments to the constructor.
   */
  public static ProfileModule_ProvideProfileInteractorFactory create(ProfileModule module, Provider<IProfileRepository> profileRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IConfigRepository> configRepositoryProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider) {
    return new ProfileModule_ProvideProfileInteractorFactory(module, profileRepositoryProvider, appPreferencesRepositoryProvider, configRepositoryProvider, welcomeTestItemsRepositoryProvider);
  }

  public static IProfileInteractor provideProfileInteractor(ProfileModule instance, IProfileRepository profileRepository, IAppPreferencesRepository appPreferencesRepository, IConfigRepository configRepository, IWelcomeTestItemsRepository welcomeTestItemsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInteractor(profileRepository, appPreferencesRepository, configRepository, welcomeTestItemsRepository));
  }
}
