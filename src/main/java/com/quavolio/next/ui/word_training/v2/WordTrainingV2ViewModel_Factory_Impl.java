/*
 * Adapts the WordTrainingV2ViewModel.Factory interface to WordTrainingV2ViewModel_Factory; create
 * only forwards the handle to get.
 */
package com.quavolio.next.ui.word_training.v2;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WordTrainingV2ViewModel_Factory_Impl implements WordTrainingV2ViewModel.Factory {
  private final WordTrainingV2ViewModel_Factory delegateFactory;

  WordTrainingV2ViewModel_Factory_Impl(WordTrainingV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WordTrainingV2ViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<WordTrainingV2ViewModel.Factory> createFactoryProvider(
      WordTrainingV2ViewModel_Factory delegateFactory) {
    // InstanceFactory keeps this one Impl, so every injection of the factory receives the same
    // object.
    return InstanceFactory.create(new WordTrainingV2ViewModel_Factory_Impl(delegateFactory));
  }
}
