/*
 * Wraps the module's provides method for Dagger. get() pulls both repositories from their
 * providers and passes them, with the module, to the static provideViewModelFactory, which the
 * component also calls directly with ready instances.
 */
package com.quavolio.modules.features.edit_word.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DictionaryEditWordModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DictionaryEditWordModule module;

  private final Provider<IWordRepository> wordRepositoryProvider;

  private final Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider;

  public DictionaryEditWordModule_ProvideViewModelFactoryFactory(DictionaryEditWordModule module, Provider<IWordRepository> wordRepositoryProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider) {
    this.module = module;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() asks the providers anew, so it returns a new factory every time rather than a
    // cached one.
    return provideViewModelFactory(module, wordRepositoryProvider.get(), wordsRepositoryProvider.get());
  }

  public static DictionaryEditWordModule_ProvideViewModelFactoryFactory create(DictionaryEditWordModule module, Provider<IWordRepository> wordRepositoryProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider) {
    return new DictionaryEditWordModule_ProvideViewModelFactoryFactory(module, wordRepositoryProvider, wordsRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(DictionaryEditWordModule instance, IWordRepository wordRepository, IDictionaryWordsSearchAndTranslateRepository wordsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers on both paths get a non-null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(wordRepository, wordsRepository));
  }
}
