/*
 * Builds DictionaryCreateWordViewModel for Dagger from three providers: the initial word and the
 * two repositories. get resolves each provider again and hands the values to newInstance, which
 * calls the constructor. Nothing is cached, so every get returns a new view model. Each new view
 * model starts its own delayed translation of the initial word in its init block.
 */
package com.quavolio.next.ui.dictionary_create_word.presentation;

import com.quavolio.next.data.repository.dictionary.WordSearchRepository;
import com.quavolio.next.data.repository.dictionary.WordsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DictionaryCreateWordViewModel_Factory implements Factory<DictionaryCreateWordViewModel> {
  /**
   * May supply null: the view model turns a null initial word into an empty one and then starts no
   * translation.
   */
  private final Provider<String> initialWordProvider;
  private final Provider<WordSearchRepository> wordSearchRepositoryProvider;
  private final Provider<WordsRepository> wordsRepositoryProvider;

  public DictionaryCreateWordViewModel_Factory(Provider<String> initialWordProvider, Provider<WordSearchRepository> wordSearchRepositoryProvider, Provider<WordsRepository> wordsRepositoryProvider) {
    this.initialWordProvider = initialWordProvider;
    this.wordSearchRepositoryProvider = wordSearchRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
  }

  @Override
  public DictionaryCreateWordViewModel get() {
    return newInstance(initialWordProvider.get(), wordSearchRepositoryProvider.get(), wordsRepositoryProvider.get());
  }

  public static DictionaryCreateWordViewModel_Factory create(Provider<String> initialWordProvider, Provider<WordSearchRepository> wordSearchRepositoryProvider, Provider<WordsRepository> wordsRepositoryProvider) {
    return new DictionaryCreateWordViewModel_Factory(initialWordProvider, wordSearchRepositoryProvider, wordsRepositoryProvider);
  }

  public static DictionaryCreateWordViewModel newInstance(String initialWord, WordSearchRepository wordSearchRepository, WordsRepository wordsRepository) {
    return new DictionaryCreateWordViewModel(initialWord, wordSearchRepository, wordsRepository);
  }
}
