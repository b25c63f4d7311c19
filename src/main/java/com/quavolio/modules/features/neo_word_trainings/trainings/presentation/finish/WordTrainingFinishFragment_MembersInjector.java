/*
 * Puts a view model factory into the finish screen's fragment. The instance form pulls one factory
 * from its provider on each injectMembers call and hands it to the static injectFactory, which
 * writes it straight into the fragment's factory field, so a component can also pass in a factory
 * it built itself.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordTrainingFinishFragment_MembersInjector implements MembersInjector<WordTrainingFinishFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WordTrainingFinishFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WordTrainingFinishFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WordTrainingFinishFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WordTrainingFinishFragment instance) {
    // Each injection asks the provider again, so the provider alone decides whether fragments
    // share one factory or get fresh ones.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment.factory")
  public static void injectFactory(WordTrainingFinishFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
