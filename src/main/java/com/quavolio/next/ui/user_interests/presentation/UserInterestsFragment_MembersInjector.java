/*
 * Sets the factory field of UserInterestsFragment. injectMembers takes a ViewModelFactory from its
 * provider; the component instead calls injectFactory directly with a factory it builds.
 */
package com.quavolio.next.ui.user_interests.presentation;

import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class UserInterestsFragment_MembersInjector implements MembersInjector<UserInterestsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public UserInterestsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserInterestsFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new UserInterestsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserInterestsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment.factory")
  public static void injectFactory(UserInterestsFragment instance, ViewModelFactory factory) {
    // This is a plain field write, so the fragment's factory field must stay reachable from this
    // package and is overwritten on each injection.
    instance.factory = factory;
  }
}
