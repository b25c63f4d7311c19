/*
 * Fills the fragment's factory field from a Dagger provider. create and the constructor only store
 * the provider; each injectMembers call asks it for one ViewModelProvider.Factory and passes it to
 * injectFactory. The static injectFactory can also be called alone with a factory already in hand.
 */
package com.quavolio.modules.features.wordset.presentation.addword;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DictionaryAddWordFragment_MembersInjector implements MembersInjector<DictionaryAddWordFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DictionaryAddWordFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DictionaryAddWordFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DictionaryAddWordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DictionaryAddWordFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordFragment.factory")
  public static void injectFactory(DictionaryAddWordFragment instance, ViewModelProvider.Factory factory) {
    // This is a plain field write with no null check, so a null factory is stored as is. The field
    // must be visible within this package.
    instance.factory = factory;
  }
}
