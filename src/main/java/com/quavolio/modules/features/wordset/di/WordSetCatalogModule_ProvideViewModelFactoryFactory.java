/*
 * Dagger Factory around WordSetCatalogModule.provideViewModelFactory. It holds the module and
 * Providers for the wordsets and selected user set repositories, resolves both on get() and
 * returns the module's null-checked ViewModelProvider.Factory.
 */
package com.quavolio.modules.features.wordset.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WordSetCatalogModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final WordSetCatalogModule module;

  private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;

  private final Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider;

  /**
   * Stores the Providers without resolving them.
   */
  public WordSetCatalogModule_ProvideViewModelFactoryFactory(WordSetCatalogModule module, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider) {
    this.module = module;
    this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
    this.selectedWordSetRepositoryProvider = selectedWordSetRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves both Providers and returns a new ViewModelProvider.Factory.
    return provideViewModelFactory(module, wordsetsRepositoryProvider.get(), selectedWordSetRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static WordSetCatalogModule_ProvideViewModelFactoryFactory create(WordSetCatalogModule module, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider) {
    return new WordSetCatalogModule_ProvideViewModelFactoryFactory(module, wordsetsRepositoryProvider, selectedWordSetRepositoryProvider);
  }

  /**
   * The generated component calls this static method directly. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(WordSetCatalogModule instance, IWordsetsRepository wordsetsRepository, ISelectedUserWordSetRepository selectedWordSetRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(wordsetsRepository, selectedWordSetRepository));
  }
}
