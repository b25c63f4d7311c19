/*
 * Sets the ViewModelProvider.Factory field of a RepetitionTrainingFlowFragment. injectMembers
 * takes a factory from the held provider on each call and passes it to the static injectFactory,
 * which writes the field. DaggerRepetitionTrainingFlowComponent calls injectFactory directly with
 * a fresh ViewModelFactory over its one-entry map.
 */
package com.quavolio.next.ui.repetition_training.presentation.flow;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RepetitionTrainingFlowFragment_MembersInjector implements MembersInjector<RepetitionTrainingFlowFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RepetitionTrainingFlowFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RepetitionTrainingFlowFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RepetitionTrainingFlowFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RepetitionTrainingFlowFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.repetition_training.presentation.flow.RepetitionTrainingFlowFragment.factory")
  public static void injectFactory(RepetitionTrainingFlowFragment instance, ViewModelProvider.Factory factory) {
    // This is a direct field write, so the fragment's factory field must stay visible from this
    // package.
    instance.factory = factory;
  }
}
