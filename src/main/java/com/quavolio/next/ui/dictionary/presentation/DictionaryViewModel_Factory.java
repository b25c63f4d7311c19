/*
 * Creates DictionaryViewModel instances from five providers, one for each constructor parameter.
 * get asks every provider for a value in constructor order and builds a new view model, so each
 * call yields a distinct instance, while the providers decide whether their dependencies are
 * shared. create only wraps the providers, and newInstance builds a view model from values that
 * are already resolved.
 */
package com.quavolio.next.ui.dictionary.presentation;

import com.quavolio.next.data.repository.dictionary.WordsRepository;
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import com.quavolio.next.domain.support.GetSupportConfigUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DictionaryViewModel_Factory implements Factory<DictionaryViewModel> {
  private final Provider<WordsRepository> wordsRepositoryProvider;
  private final Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsUseCaseProvider;
  private final Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider;
  private final Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider;
  private final Provider<GetSupportConfigUseCase> getSupportConfigUseCaseProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved when the factory itself is built.
   */
  public DictionaryViewModel_Factory(Provider<WordsRepository> wordsRepositoryProvider,
      Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsUseCaseProvider,
      Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider,
      Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider,
      Provider<GetSupportConfigUseCase> getSupportConfigUseCaseProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.getDictionaryStatisticsUseCaseProvider = getDictionaryStatisticsUseCaseProvider;
    this.getSoundFileUseCaseProvider = getSoundFileUseCaseProvider;
    this.getSoundVolumeListenerUseCaseProvider = getSoundVolumeListenerUseCaseProvider;
    this.getSupportConfigUseCaseProvider = getSupportConfigUseCaseProvider;
  }

  @Override
  public DictionaryViewModel get() {
    // No provider is called before get, so a dependency that fails to build only shows up when a
    // view model is first requested.
    return newInstance(wordsRepositoryProvider.get(), getDictionaryStatisticsUseCaseProvider.get(), getSoundFileUseCaseProvider.get(), getSoundVolumeListenerUseCaseProvider.get(), getSupportConfigUseCaseProvider.get());
  }

  public static DictionaryViewModel_Factory create(Provider<WordsRepository> wordsRepositoryProvider,
      Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsUseCaseProvider,
      Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider,
      Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider,
      Provider<GetSupportConfigUseCase> getSupportConfigUseCaseProvider) {
    return new DictionaryViewModel_Factory(wordsRepositoryProvider, getDictionaryStatisticsUseCaseProvider, getSoundFileUseCaseProvider, getSoundVolumeListenerUseCaseProvider, getSupportConfigUseCaseProvider);
  }

  public static DictionaryViewModel newInstance(WordsRepository wordsRepository,
      GetDictionaryStatisticsUseCase getDictionaryStatisticsUseCase,
      GetSoundFileUseCase getSoundFileUseCase,
      GetSoundVolumeListenerUseCase getSoundVolumeListenerUseCase,
      GetSupportConfigUseCase getSupportConfigUseCase) {
    // The view model's init launches the support config load in viewModelScope, so every new
    // instance starts that call at once.
    return new DictionaryViewModel(wordsRepository, getDictionaryStatisticsUseCase, getSoundFileUseCase, getSoundVolumeListenerUseCase, getSupportConfigUseCase);
  }
}
