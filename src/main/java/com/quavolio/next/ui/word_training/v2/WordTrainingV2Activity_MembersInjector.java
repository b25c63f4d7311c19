/*
 * Sets the viewModelFactory field of WordTrainingV2Activity from a Provider. The component skips
 * injectMembers and calls the static injectViewModelFactory with its own factory. injectMembers is
 * the MembersInjector path and asks the provider for a value on every call.
 */
package com.quavolio.next.ui.word_training.v2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordTrainingV2Activity_MembersInjector implements MembersInjector<WordTrainingV2Activity> {
  private final Provider<WordTrainingV2ViewModel.Factory> viewModelFactoryProvider;

  public WordTrainingV2Activity_MembersInjector(
      Provider<WordTrainingV2ViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WordTrainingV2Activity> create(
      Provider<WordTrainingV2ViewModel.Factory> viewModelFactoryProvider) {
    return new WordTrainingV2Activity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WordTrainingV2Activity instance) {
    // get() is called on every injection, so the activity receives whatever the provider passed to
    // the constructor returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.word_training.v2.WordTrainingV2Activity.viewModelFactory")
  public static void injectViewModelFactory(WordTrainingV2Activity instance,
      WordTrainingV2ViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
