/*
 * Fills UserWordsPromiseFragment's factory field for Dagger. injectMembers takes one
 * ViewModelProvider.Factory from the provider on each call and writes it through the static
 * injectFactory. DaggerUserWordsPromiseComponent calls injectFactory directly with a factory it
 * has just built.
 */
package com.quavolio.modules.features.user_words_promise.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class UserWordsPromiseFragment_MembersInjector implements MembersInjector<UserWordsPromiseFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UserWordsPromiseFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserWordsPromiseFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UserWordsPromiseFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserWordsPromiseFragment instance) {
    // The provider is asked again on every injection.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseFragment.factory")
  public static void injectFactory(UserWordsPromiseFragment instance, ViewModelProvider.Factory factory) {
    // A plain field write, so the fragment's factory field has to be visible from this package.
    instance.factory = factory;
  }
}
