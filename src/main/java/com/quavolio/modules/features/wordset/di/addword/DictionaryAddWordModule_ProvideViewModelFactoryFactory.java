/*
 * Supplies the add-word view model factory by passing DictionaryAddWordModule and three
 * repositories, each read from its own provider, to provideViewModelFactory. get() resolves all
 * three providers on every call, so each call yields a new ViewModelProvider.Factory. create
 * builds the holder of providers. The static provideViewModelFactory lets a component pass
 * repositories directly, as DaggerDictionaryAddWordComponent.factory() does.
 */
package com.quavolio.modules.features.wordset.di.addword;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DictionaryAddWordModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DictionaryAddWordModule module;

  private final Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider;

  private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;

  private final Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider;

  /**
   * Providers are only stored here; no repository is fetched until get() is called.
   */
  public DictionaryAddWordModule_ProvideViewModelFactoryFactory(DictionaryAddWordModule module, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider) {
    this.module = module;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
    this.selectedWordSetRepositoryProvider = selectedWordSetRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each provider is resolved anew here, so the repositories are whatever the providers return
    // at this moment.
    return provideViewModelFactory(module, wordsRepositoryProvider.get(), wordsetsRepositoryProvider.get(), selectedWordSetRepositoryProvider.get());
  }

  public static DictionaryAddWordModule_ProvideViewModelFactoryFactory create(DictionaryAddWordModule module, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider) {
    return new DictionaryAddWordModule_ProvideViewModelFactoryFactory(module, wordsRepositoryProvider, wordsetsRepositoryProvider, selectedWordSetRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(DictionaryAddWordModule instance, IDictionaryWordsSearchAndTranslateRepository wordsRepository, IWordsetsRepository wordsetsRepository, ISelectedUserWordSetRepository selectedWordSetRepository) {
    // A null from the module method throws here instead of reaching a fragment's injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(wordsRepository, wordsetsRepository, selectedWordSetRepository));
  }
}
