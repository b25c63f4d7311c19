/*
 * Dagger Factory for the dictionary search presenter. It stores the module and Providers for the
 * search interactor, the dictionary interactor and the search repository. get() resolves all three
 * and passes them to the static provideDictionaryWordsSearchPresenter, which calls the module and
 * rejects a null result. The generated component skips the instance and calls that static method
 * with arguments it built itself.
 */
package com.quavolio.modules.features.wordset.di;

import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryWordsSearchAndTranslateInteractor;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDictionaryModule_ProvideDictionaryWordsSearchPresenterFactory implements Factory<DictionaryWordsListSearchPresenter> {
  private final UserDictionaryModule module;

  private final Provider<IDictionaryWordsSearchAndTranslateInteractor> searchInteractorProvider;

  private final Provider<IDictionaryInteractor> dictionaryInteractorProvider;

  private final Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider;

  /**
   * Keeps the Providers unresolved, so building the factory creates no interactors.
   */
  public UserDictionaryModule_ProvideDictionaryWordsSearchPresenterFactory(UserDictionaryModule module, Provider<IDictionaryWordsSearchAndTranslateInteractor> searchInteractorProvider, Provider<IDictionaryInteractor> dictionaryInteractorProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider) {
    this.module = module;
    this.searchInteractorProvider = searchInteractorProvider;
    this.dictionaryInteractorProvider = dictionaryInteractorProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
  }

  @Override
  public DictionaryWordsListSearchPresenter get() {
    // Queries each Provider in turn. If the two interactor Providers return separate dictionary
    // interactors, the presenter and its search interactor hold different ones.
    return provideDictionaryWordsSearchPresenter(module, searchInteractorProvider.get(), dictionaryInteractorProvider.get(), wordsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static UserDictionaryModule_ProvideDictionaryWordsSearchPresenterFactory create(UserDictionaryModule module, Provider<IDictionaryWordsSearchAndTranslateInteractor> searchInteractorProvider, Provider<IDictionaryInteractor> dictionaryInteractorProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> wordsRepositoryProvider) {
    return new UserDictionaryModule_ProvideDictionaryWordsSearchPresenterFactory(module, searchInteractorProvider, dictionaryInteractorProvider, wordsRepositoryProvider);
  }

  public static DictionaryWordsListSearchPresenter provideDictionaryWordsSearchPresenter(UserDictionaryModule instance, IDictionaryWordsSearchAndTranslateInteractor searchInteractor, IDictionaryInteractor dictionaryInteractor, IDictionaryWordsSearchAndTranslateRepository wordsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDictionaryWordsSearchPresenter(searchInteractor, dictionaryInteractor, wordsRepository));
  }
}
