/*
 * Lets Dagger fill the ViewModelProvider.Factory field of BrainstormTrainingFinishFragment. create
 * wraps a provider of the factory. injectMembers passes the provider's current factory to the
 * static injectFactory, which writes the fragment's factory field directly, so that field must be
 * visible from this package.
 */
package com.quavolio.modules.features.brainstorm.presentation.finish;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BrainstormTrainingFinishFragment_MembersInjector implements MembersInjector<BrainstormTrainingFinishFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BrainstormTrainingFinishFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BrainstormTrainingFinishFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BrainstormTrainingFinishFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BrainstormTrainingFinishFragment instance) {
    // The provider is asked again on each injection, so it decides whether every fragment gets a
    // fresh factory or a shared one.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.brainstorm.presentation.finish.BrainstormTrainingFinishFragment.factory")
  public static void injectFactory(BrainstormTrainingFinishFragment instance,
      ViewModelProvider.Factory factory) {
    // A plain field write, so injection has to run before the fragment first reads factory.
    instance.factory = factory;
  }
}
