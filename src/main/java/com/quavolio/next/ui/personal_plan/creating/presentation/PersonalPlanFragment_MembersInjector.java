/*
 * Sets the ViewModelProvider.Factory field of a PersonalPlanFragment. injectMembers takes a
 * factory from the held provider each time it runs and hands it to the static injectFactory.
 * injectFactory then assigns the fragment's factory field directly, so that field cannot be
 * private.
 */
package com.quavolio.next.ui.personal_plan.creating.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PersonalPlanFragment_MembersInjector implements MembersInjector<PersonalPlanFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PersonalPlanFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalPlanFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PersonalPlanFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PersonalPlanFragment instance) {
    // A fresh get() is made per fragment injected, so any sharing of factories comes from the
    // provider itself.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanFragment.factory")
  public static void injectFactory(PersonalPlanFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
