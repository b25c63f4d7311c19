/*
 * Supplies the filter interactor by calling WordsetFilterModule.provideFilterInteractor with the
 * module and a cache source taken from its provider. The static create builds the factory. The
 * static provideFilterInteractor lets a component call the provision without a factory object.
 */
package com.quavolio.modules.features.wordset.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryFilterInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WordsetFilterModule_ProvideFilterInteractorFactory implements Factory<IDictionaryFilterInteractor> {
  private final WordsetFilterModule module;

  private final Provider<IMemoryWithDiskCacheSource> cacheSourceProvider;

  /**
   * Providers are only stored here; no cache source is fetched until get().
   */
  public WordsetFilterModule_ProvideFilterInteractorFactory(WordsetFilterModule module, Provider<IMemoryWithDiskCacheSource> cacheSourceProvider) {
    this.module = module;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public IDictionaryFilterInteractor get() {
    // The cache source is resolved at each call, and the module builds a new interactor each time.
    return provideFilterInteractor(module, cacheSourceProvider.get());
  }

  public static WordsetFilterModule_ProvideFilterInteractorFactory create(WordsetFilterModule module, Provider<IMemoryWithDiskCacheSource> cacheSourceProvider) {
    return new WordsetFilterModule_ProvideFilterInteractorFactory(module, cacheSourceProvider);
  }

  public static IDictionaryFilterInteractor provideFilterInteractor(WordsetFilterModule instance, IMemoryWithDiskCacheSource cacheSource) {
    // Throws if the module method returns null, so get() never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterInteractor(cacheSource));
  }
}
