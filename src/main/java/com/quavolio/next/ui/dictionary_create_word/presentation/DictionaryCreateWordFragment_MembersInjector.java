/*
 * Puts the view-model factory into DictionaryCreateWordFragment for Dagger. injectMembers asks the
 * held provider for a factory and passes it to injectFactory, which writes the fragment's factory
 * field. The static injectFactory can also be called directly with a factory that is already
 * built, so no provider is needed.
 */
package com.quavolio.next.ui.dictionary_create_word.presentation;

import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DictionaryCreateWordFragment_MembersInjector implements MembersInjector<DictionaryCreateWordFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public DictionaryCreateWordFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DictionaryCreateWordFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new DictionaryCreateWordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DictionaryCreateWordFragment instance) {
    // The provider is asked again on each injection, so two injections may set different factory
    // objects.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordFragment.factory")
  public static void injectFactory(DictionaryCreateWordFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
