/*
 * Sets FeedbackWebViewFragment's factory field, either from its provider via injectMembers or
 * directly via the static injectFactory that the component calls.
 */
package com.quavolio.modules.features.feedback_web_view.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class FeedbackWebViewFragment_MembersInjector implements MembersInjector<FeedbackWebViewFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FeedbackWebViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FeedbackWebViewFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FeedbackWebViewFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FeedbackWebViewFragment instance) {
    // Takes one factory from the provider per injection.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.feedback_web_view.presentation.FeedbackWebViewFragment.factory")
  public static void injectFactory(FeedbackWebViewFragment instance, ViewModelProvider.Factory factory) {
    // A direct field write with no null check; the field must stay non-private for this package to
    // reach it.
    instance.factory = factory;
  }
}
