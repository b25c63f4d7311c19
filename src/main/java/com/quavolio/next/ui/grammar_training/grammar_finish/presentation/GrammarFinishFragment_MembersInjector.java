/*
 * Injects GrammarFinishFragment's factory field, which is typed as ViewModelProvider.Factory.
 * injectMembers takes a factory from the held provider. The static injectFactory assigns the field
 * and is also called by the component with a ViewModelFactory.
 */
package com.quavolio.next.ui.grammar_training.grammar_finish.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class GrammarFinishFragment_MembersInjector implements MembersInjector<GrammarFinishFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GrammarFinishFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GrammarFinishFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GrammarFinishFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GrammarFinishFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.grammar_training.grammar_finish.presentation.GrammarFinishFragment.factory")
  public static void injectFactory(GrammarFinishFragment instance, ViewModelProvider.Factory factory) {
    // Writes straight to the field, replacing any factory set by an earlier injection.
    instance.factory = factory;
  }
}
