/*
 * Supplies IProgressPromiseInteractor from ProgressMapModule, given a provider of the progress map
 * repository. get reads the repository once and passes it to the static providePromiseInteractor,
 * which calls the module and rejects a null result. DaggerProgressMapComponent calls that static
 * method directly.
 */
package com.quavolio.modules.features.progressmap.di;

import com.quavolio.modules.features.progressmap.data.IProgressMapRepository;
import com.quavolio.modules.features.progressmap.domain.IProgressPromiseInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgressMapModule_ProvidePromiseInteractorFactory implements Factory<IProgressPromiseInteractor> {
  private final ProgressMapModule module;

  private final Provider<IProgressMapRepository> progressMapRepositoryProvider;

  public ProgressMapModule_ProvidePromiseInteractorFactory(ProgressMapModule module, Provider<IProgressMapRepository> progressMapRepositoryProvider) {
    this.module = module;
    this.progressMapRepositoryProvider = progressMapRepositoryProvider;
  }

  @Override
  public IProgressPromiseInteractor get() {
    return providePromiseInteractor(module, progressMapRepositoryProvider.get());
  }

  public static ProgressMapModule_ProvidePromiseInteractorFactory create(ProgressMapModule module, Provider<IProgressMapRepository> progressMapRepositoryProvider) {
    return new ProgressMapModule_ProvidePromiseInteractorFactory(module, progressMapRepositoryProvider);
  }

  public static IProgressPromiseInteractor providePromiseInteractor(ProgressMapModule instance, IProgressMapRepository progressMapRepository) {
    // Every call yields a new ProgressPromiseInteractor, because the module method constructs one
    // each time.
    return Preconditions.checkNotNullFromProvides(instance.providePromiseInteractor(progressMapRepository));
  }
}
