/*
 * Supplies IProgressMapInteractor from ProgressMapModule, with one Provider for each dependency of
 * the interactor. get resolves all ten providers in the parameter order of
 * provideProgressMapInteractor and hands the values to that static method, which calls the module
 * and rejects a null result. The profile and promise interactors are bindings of the module
 * itself, and the other eight dependencies come from AppComponent. DaggerProgressMapComponent
 * skips the instance path and calls the static method directly.
 */
package com.quavolio.modules.features.progressmap.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.domain.interactors.IProfileInteractor;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IReadingAndListeningSelectedTrainingRepository;
import com.quavolio.android.clean.repositories.IWelcomeTestItemsRepository;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository;
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor;
import com.quavolio.modules.features.progressmap.domain.IProgressPromiseInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgressMapModule_ProvideProgressMapInteractorFactory implements Factory<IProgressMapInteractor> {
  /**
   * Needed only to call the provide method. ProgressMapModule has no fields, so any instance
   * works.
   */
  private final ProgressMapModule module;

  /**
   * Each provider field is read only inside get, once per call. Providers that build new objects
   * therefore yield a fresh set of dependencies for every interactor.
   */
  private final Provider<IProgressMapRepository> progressMapRepositoryProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IProgressPromiseInteractor> promiseInteractorProvider;

  private final Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider;

  private final Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider;

  private final Provider<IReadingAndListeningSelectedTrainingRepository> selectedReadingAndListeningRepositoryProvider;

  private final Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider;

  private final Provider<IBattlesRepository> battleRepositoryProvider;

  private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get. Adding a
   * dependency to ProgressMapInteractor means adding a field here, a parameter here and in create,
   * and an argument in get and in the static method.
   */
  public ProgressMapModule_ProvideProgressMapInteractorFactory(ProgressMapModule module, Provider<IProgressMapRepository> progressMapRepositoryProvider, Provider<IProfileInteractor> profileInteractorProvider, Provider<IProgressPromiseInteractor> promiseInteractorProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider, Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<IReadingAndListeningSelectedTrainingRepository> selectedReadingAndListeningRepositoryProvider, Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider, Provider<IBattlesRepository> battleRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
    this.module = module;
    this.progressMapRepositoryProvider = progressMapRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.promiseInteractorProvider = promiseInteractorProvider;
    this.welcomeTestItemsRepositoryProvider = welcomeTestItemsRepositoryProvider;
    this.selectedTrainingRepositoryProvider = selectedTrainingRepositoryProvider;
    this.selectedReadingAndListeningRepositoryProvider = selectedReadingAndListeningRepositoryProvider;
    this.premiumSuggestionTypeRepositoryProvider = premiumSuggestionTypeRepositoryProvider;
    this.battleRepositoryProvider = battleRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
  }

  @Override
  public IProgressMapInteractor get() {
    // Providers are read left to right. One that throws stops the build before the module is
    // called, and this class caches nothing, so a later get starts from scratch.
    return provideProgressMapInteractor(module, progressMapRepositoryProvider.get(), profileInteractorProvider.get(), promiseInteractorProvider.get(), welcomeTestItemsRepositoryProvider.get(), selectedTrainingRepositoryProvider.get(), selectedReadingAndListeningRepositoryProvider.get(), premiumSuggestionTypeRepositoryProvider.get(), battleRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get());
  }

  /**
   * A static alias for the constructor, taking the same eleven arguments in the same order.
   */
  public static ProgressMapModule_ProvideProgressMapInteractorFactory create(ProgressMapModule module, Provider<IProgressMapRepository> progressMapRepositoryProvider, Provider<IProfileInteractor> profileInteractorProvider, Provider<IProgressPromiseInteractor> promiseInteractorProvider, Provider<IWelcomeTestItemsRepository> welcomeTestItemsRepositoryProvider, Provider<ISelectedTrainingRepository> selectedTrainingRepositoryProvider, Provider<IReadingAndListeningSelectedTrainingRepository> selectedReadingAndListeningRepositoryProvider, Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider, Provider<IBattlesRepository> battleRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
    return new ProgressMapModule_ProvideProgressMapInteractorFactory(module, progressMapRepositoryProvider, profileInteractorProvider, promiseInteractorProvider, welcomeTestItemsRepositoryProvider, selectedTrainingRepositoryProvider, selectedReadingAndListeningRepositoryProvider, premiumSuggestionTypeRepositoryProvider, battleRepositoryProvider, appPreferencesRepositoryProvider, memoryWithDiskCacheSourceProvider);
  }

  public static IProgressMapInteractor provideProgressMapInteractor(ProgressMapModule instance, IProgressMapRepository progressMapRepository, IProfileInteractor profileInteractor, IProgressPromiseInteractor promiseInteractor, IWelcomeTestItemsRepository welcomeTestItemsRepository, ISelectedTrainingRepository selectedTrainingRepository, IReadingAndListeningSelectedTrainingRepository selectedReadingAndListeningRepository, IPremiumSuggestionTypeRepository premiumSuggestionTypeRepository, IBattlesRepository battleRepository, IAppPreferencesRepository appPreferencesRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
    // Each parameter has its own interface type, so passing arguments in the wrong slots fails to
    // compile rather than wiring the wrong repository. A null from the module method throws here
    // instead of reaching a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressMapInteractor(progressMapRepository, profileInteractor, promiseInteractor, welcomeTestItemsRepository, selectedTrainingRepository, selectedReadingAndListeningRepository, premiumSuggestionTypeRepository, battleRepository, appPreferencesRepository, memoryWithDiskCacheSource));
  }
}
