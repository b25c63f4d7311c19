/*
 * Dagger Factory for the dictionary search-and-translate interactor. It holds the module and six
 * Providers, one for each parameter of UserDictionaryModule.provideSearchInteractor, and resolves
 * them only inside get(). get() passes the resolved values in parameter order to the static
 * provideSearchInteractor, which calls the module and null-checks the result. The generated
 * component calls that static method directly with arguments it has already built.
 */
package com.quavolio.modules.features.wordset.di;

import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.ISelectedWordRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryWordsSearchAndTranslateInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDictionaryModule_ProvideSearchInteractorFactory implements Factory<IDictionaryWordsSearchAndTranslateInteractor> {
  private final UserDictionaryModule module;

  private final Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider;

  /**
   * Three distinct selected repositories follow: the user word set one, the single word one and,
   * further down, the dictionary selected words one. The generated component fills them from
   * provideSelectedRepository, provideSelectedWordRepository and
   * providesSelectedDictionaryRepository, in that order.
   */
  private final Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider;

  private final Provider<ISelectedWordRepository> selectedWordRepositoryProvider;

  private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;

  private final Provider<IDictionarySelectedWordsRepository> selectedWordsRepositoryProvider;

  /**
   * The dictionary interactor comes through its own Provider. Each get() resolves it again, and
   * because the module binding is unscoped, that means a new interactor per call.
   */
  private final Provider<IDictionaryInteractor> dictionaryInteractorProvider;

  /**
   * Only stores the Providers and calls none of them, so constructing the factory touches no
   * repository.
   */
  public UserDictionaryModule_ProvideSearchInteractorFactory(UserDictionaryModule module, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider, Provider<ISelectedWordRepository> selectedWordRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<IDictionarySelectedWordsRepository> selectedWordsRepositoryProvider, Provider<IDictionaryInteractor> dictionaryInteractorProvider) {
    this.module = module;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.selectedWordSetRepositoryProvider = selectedWordSetRepositoryProvider;
    this.selectedWordRepositoryProvider = selectedWordRepositoryProvider;
    this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
    this.selectedWordsRepositoryProvider = selectedWordsRepositoryProvider;
    this.dictionaryInteractorProvider = dictionaryInteractorProvider;
  }

  @Override
  public IDictionaryWordsSearchAndTranslateInteractor get() {
    // Resolves all six Providers in declared order on each call. If one Provider throws, the call
    // stops before the module method runs.
    return provideSearchInteractor(module, wordsRepositoryProvider.get(), selectedWordSetRepositoryProvider.get(), selectedWordRepositoryProvider.get(), wordsetsRepositoryProvider.get(), selectedWordsRepositoryProvider.get(), dictionaryInteractorProvider.get());
  }

  public static UserDictionaryModule_ProvideSearchInteractorFactory create(UserDictionaryModule module, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider, Provider<ISelectedUserWordSetRepository> selectedWordSetRepositoryProvider, Provider<ISelectedWordRepository> selectedWordRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<IDictionarySelectedWordsRepository> selectedWordsRepositoryProvider, Provider<IDictionaryInteractor> dictionaryInteractorProvider) {
    // Static counterpart of the constructor, taking the same arguments.
    return new UserDictionaryModule_ProvideSearchInteractorFactory(module, wordsRepositoryProvider, selectedWordSetRepositoryProvider, selectedWordRepositoryProvider, wordsetsRepositoryProvider, selectedWordsRepositoryProvider, dictionaryInteractorProvider);
  }

  public static IDictionaryWordsSearchAndTranslateInteractor provideSearchInteractor(UserDictionaryModule instance, IDictionaryWordsSearchAndTranslateRepository wordsRepository, ISelectedUserWordSetRepository selectedWordSetRepository, ISelectedWordRepository selectedWordRepository, IWordsetsRepository wordsetsRepository, IDictionarySelectedWordsRepository selectedWordsRepository, IDictionaryInteractor dictionaryInteractor) {
    // Throws NullPointerException when the module method returns null, so a missing interactor
    // shows up here rather than later in the search presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInteractor(wordsRepository, selectedWordSetRepository, selectedWordRepository, wordsetsRepository, selectedWordsRepository, dictionaryInteractor));
  }
}
