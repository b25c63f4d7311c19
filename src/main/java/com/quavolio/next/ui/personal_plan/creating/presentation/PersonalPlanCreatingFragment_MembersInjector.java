/*
 * Sets the ViewModelProvider.Factory field of a PersonalPlanCreatingFragment. injectMembers asks
 * the held provider for a factory on each call and passes it to the static injectFactory, which
 * writes the fragment's factory field directly. A component that already holds a factory can call
 * injectFactory alone and skip the provider.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PersonalPlanCreatingFragment_MembersInjector implements MembersInjector<PersonalPlanCreatingFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PersonalPlanCreatingFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalPlanCreatingFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PersonalPlanCreatingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PersonalPlanCreatingFragment instance) {
    // get() is called once per injection, so whether two fragments share one factory depends only
    // on the provider passed to the constructor.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingFragment.factory")
  public static void injectFactory(PersonalPlanCreatingFragment instance, ViewModelProvider.Factory factory) {
    // This is a plain field write, so the field must be visible from this package and is not
    // private.
    instance.factory = factory;
  }
}
