/*
 * Wraps UserDictionaryModule.provideDictionaryInteractor as a Dagger Factory. An instance holds
 * the module and one Provider per parameter. On get(), it takes a value from each Provider and
 * calls the static provideDictionaryInteractor, which runs the module method and null-checks the
 * result. The static method can also be called without an instance, and the generated component
 * does this with values it has already resolved.
 */
package com.quavolio.modules.features.wordset.di;

import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryFilterInteractor;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDictionaryModule_ProvideDictionaryInteractorFactory implements Factory<IDictionaryInteractor> {
  private final UserDictionaryModule module;

  private final Provider<IDictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<IWordRepository> wordRepositoryProvider;

  private final Provider<IDictionarySelectedWordsRepository> selectedWordsRepositoryProvider;

  private final Provider<IDictionaryFilterInteractor> filterInteractorProvider;

  /**
   * The Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  public UserDictionaryModule_ProvideDictionaryInteractorFactory(UserDictionaryModule module, Provider<IDictionaryRepository> dictionaryRepositoryProvider, Provider<IWordRepository> wordRepositoryProvider, Provider<IDictionarySelectedWordsRepository> selectedWordsRepositoryProvider, Provider<IDictionaryFilterInteractor> filterInteractorProvider) {
    this.module = module;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.selectedWordsRepositoryProvider = selectedWordsRepositoryProvider;
    this.filterInteractorProvider = filterInteractorProvider;
  }

  @Override
  public IDictionaryInteractor get() {
    // Each get() queries every Provider again, in parameter order. It returns a new interactor
    // each time, because the module method builds one on every call.
    return provideDictionaryInteractor(module, dictionaryRepositoryProvider.get(), wordRepositoryProvider.get(), selectedWordsRepositoryProvider.get(), filterInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static UserDictionaryModule_ProvideDictionaryInteractorFactory create(UserDictionaryModule module, Provider<IDictionaryRepository> dictionaryRepositoryProvider, Provider<IWordRepository> wordRepositoryProvider, Provider<IDictionarySelectedWordsRepository> selectedWordsRepositoryProvider, Provider<IDictionaryFilterInteractor> filterInteractorProvider) {
    return new UserDictionaryModule_ProvideDictionaryInteractorFactory(module, dictionaryRepositoryProvider, wordRepositoryProvider, selectedWordsRepositoryProvider, filterInteractorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null interactor.
   */
  public static IDictionaryInteractor provideDictionaryInteractor(UserDictionaryModule instance, IDictionaryRepository dictionaryRepository, IWordRepository wordRepository, IDictionarySelectedWordsRepository selectedWordsRepository, IDictionaryFilterInteractor filterInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDictionaryInteractor(dictionaryRepository, wordRepository, selectedWordsRepository, filterInteractor));
  }
}
