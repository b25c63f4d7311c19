/*
 * Sets the dialog fragment's factory field from a Dagger provider held since create or
 * construction. Every injectMembers call fetches a factory with get() and hands it to the static
 * injectFactory, which can also be used on its own.
 */
package com.quavolio.modules.features.wordset.presentation.addword;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordSetListDialogFragment_MembersInjector implements MembersInjector<WordSetListDialogFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WordSetListDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WordSetListDialogFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WordSetListDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WordSetListDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.wordset.presentation.addword.WordSetListDialogFragment.factory")
  public static void injectFactory(WordSetListDialogFragment instance, ViewModelProvider.Factory factory) {
    // The value is assigned directly with no null check, which needs package visibility of the
    // field.
    instance.factory = factory;
  }
}
