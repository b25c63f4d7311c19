/*
 * Adapts UserWordsPromiseModule.provideViewModelFactory to Dagger's Factory interface. get() pulls
 * both repositories from their providers and passes them to the static provideViewModelFactory.
 * That static method calls the module and rejects a null result. The component calls the static
 * method directly with repositories it already has.
 */
package com.quavolio.modules.features.user_words_promise.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.user_words_promise.domain.IUserWordsPromiseRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserWordsPromiseModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UserWordsPromiseModule module;

  private final Provider<IUserWordsPromiseRepository> userWordsPromiseRepositoryProvider;

  private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;

  public UserWordsPromiseModule_ProvideViewModelFactoryFactory(UserWordsPromiseModule module, Provider<IUserWordsPromiseRepository> userWordsPromiseRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider) {
    this.module = module;
    this.userWordsPromiseRepositoryProvider = userWordsPromiseRepositoryProvider;
    this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached: each get() asks both providers again and asks the module for a new
    // factory.
    return provideViewModelFactory(module, userWordsPromiseRepositoryProvider.get(), wordsetsRepositoryProvider.get());
  }

  public static UserWordsPromiseModule_ProvideViewModelFactoryFactory create(UserWordsPromiseModule module, Provider<IUserWordsPromiseRepository> userWordsPromiseRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider) {
    return new UserWordsPromiseModule_ProvideViewModelFactoryFactory(module, userWordsPromiseRepositoryProvider, wordsetsRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(UserWordsPromiseModule instance, IUserWordsPromiseRepository userWordsPromiseRepository, IWordsetsRepository wordsetsRepository) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(userWordsPromiseRepository, wordsetsRepository));
  }
}
