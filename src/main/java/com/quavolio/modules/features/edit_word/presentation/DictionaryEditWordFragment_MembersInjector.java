/*
 * Sets DictionaryEditWordFragment's factory field, either through injectMembers, which takes the
 * factory from its provider, or through the static injectFactory that the component calls with a
 * factory it has just built.
 */
package com.quavolio.modules.features.edit_word.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DictionaryEditWordFragment_MembersInjector implements MembersInjector<DictionaryEditWordFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DictionaryEditWordFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DictionaryEditWordFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DictionaryEditWordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DictionaryEditWordFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.edit_word.presentation.DictionaryEditWordFragment.factory")
  public static void injectFactory(DictionaryEditWordFragment instance, ViewModelProvider.Factory factory) {
    // A plain field write: the field must stay visible to this package, so it cannot be private,
    // and nothing here checks the value for null.
    instance.factory = factory;
  }
}
