/*
 * Fills the three injected fields of SignUpFlowActivity from Providers handed in at creation.
 * injectMembers reads each Provider once, in the order coordinator, feature navigator, memory
 * cache, and writes the values through the static inject methods. Those methods can also be called
 * alone to set one field. They assign the fields directly, so the fields cannot be private.
 */
package com.quavolio.modules.features.signup.presentation;

import com.quavolio.modules.features.navigation.IFeatureNavigator;
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator;
import com.quavolio.next.data.source.memory.NextMemoryCache;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class SignUpFlowActivity_MembersInjector implements MembersInjector<SignUpFlowActivity> {
  private final Provider<SignUpFlowCoordinator> coordinatorProvider;
  private final Provider<IFeatureNavigator> featureNavigatorProvider;
  private final Provider<NextMemoryCache> memoryCacheProvider;

  public SignUpFlowActivity_MembersInjector(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<IFeatureNavigator> featureNavigatorProvider, Provider<NextMemoryCache> memoryCacheProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  public static MembersInjector<SignUpFlowActivity> create(Provider<SignUpFlowCoordinator> coordinatorProvider, Provider<IFeatureNavigator> featureNavigatorProvider, Provider<NextMemoryCache> memoryCacheProvider) {
    return new SignUpFlowActivity_MembersInjector(coordinatorProvider, featureNavigatorProvider, memoryCacheProvider);
  }

  @Override
  public void injectMembers(SignUpFlowActivity instance) {
    // Each Provider decides whether get() returns a shared or a new object; this class only
    // forwards the value.
    injectCoordinator(instance, coordinatorProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectMemoryCache(instance, memoryCacheProvider.get());
  }

  /**
   * The annotation names, by fully qualified class and field, the field this method writes.
   */
  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.SignUpFlowActivity.coordinator")
  public static void injectCoordinator(SignUpFlowActivity instance, SignUpFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.SignUpFlowActivity.featureNavigator")
  public static void injectFeatureNavigator(SignUpFlowActivity instance, IFeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.signup.presentation.SignUpFlowActivity.memoryCache")
  public static void injectMemoryCache(SignUpFlowActivity instance, NextMemoryCache memoryCache) {
    instance.memoryCache = memoryCache;
  }
}
