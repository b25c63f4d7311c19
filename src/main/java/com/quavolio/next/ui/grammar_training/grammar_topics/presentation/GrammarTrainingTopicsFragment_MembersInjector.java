/*
 * Puts a ViewModelFactory into the fragment's factory field. injectMembers asks the provider for a
 * factory and hands it to injectFactory, which the component also calls directly with a factory it
 * builds.
 */
package com.quavolio.next.ui.grammar_training.grammar_topics.presentation;

import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class GrammarTrainingTopicsFragment_MembersInjector implements MembersInjector<GrammarTrainingTopicsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public GrammarTrainingTopicsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<GrammarTrainingTopicsFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new GrammarTrainingTopicsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GrammarTrainingTopicsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.grammar_training.grammar_topics.presentation.GrammarTrainingTopicsFragment.factory")
  public static void injectFactory(GrammarTrainingTopicsFragment instance, ViewModelFactory factory) {
    // Assigns the field directly, with no check; the last injection wins.
    instance.factory = factory;
  }
}
