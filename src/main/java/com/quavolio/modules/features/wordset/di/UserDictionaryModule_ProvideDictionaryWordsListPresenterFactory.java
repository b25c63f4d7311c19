/*
 * Dagger Factory around UserDictionaryModule.provideDictionaryWordsListPresenter. It keeps the
 * module plus Providers for the dictionary interactor and the guide interactor, and resolves them
 * only when a presenter is requested.
 */
package com.quavolio.modules.features.wordset.di;

import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDictionaryModule_ProvideDictionaryWordsListPresenterFactory implements Factory<DictionaryWordsListPresenter> {
  private final UserDictionaryModule module;

  private final Provider<IDictionaryInteractor> interactorProvider;

  private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

  public UserDictionaryModule_ProvideDictionaryWordsListPresenterFactory(UserDictionaryModule module, Provider<IDictionaryInteractor> interactorProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.leoGuideInteractorProvider = leoGuideInteractorProvider;
  }

  @Override
  public DictionaryWordsListPresenter get() {
    // Resolves both Providers on every call and builds a new presenter from them.
    return provideDictionaryWordsListPresenter(module, interactorProvider.get(), leoGuideInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments.
   */
  public static UserDictionaryModule_ProvideDictionaryWordsListPresenterFactory create(UserDictionaryModule module, Provider<IDictionaryInteractor> interactorProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
    return new UserDictionaryModule_ProvideDictionaryWordsListPresenterFactory(module, interactorProvider, leoGuideInteractorProvider);
  }

  /**
   * The generated component calls this directly with arguments it has already built. It throws
   * NullPointerException if the module returns null.
   */
  public static DictionaryWordsListPresenter provideDictionaryWordsListPresenter(UserDictionaryModule instance, IDictionaryInteractor interactor, ILeoGuideInteractor leoGuideInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDictionaryWordsListPresenter(interactor, leoGuideInteractor));
  }
}
