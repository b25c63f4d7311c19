/*
 * Fills the fragment's factory and remoteConfig fields from two Dagger providers stored by create
 * or the constructor. injectMembers takes one value from each provider on every call and passes it
 * to the matching static setter, factory first. Each setter assigns its field directly and can be
 * called alone.
 */
package com.quavolio.modules.features.wordset.presentation.collection;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordSetCollectionFragment_MembersInjector implements MembersInjector<WordSetCollectionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigProvider;

  public WordSetCollectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<RemoteConfigDataSource> remoteConfigProvider) {
    this.factoryProvider = factoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<WordSetCollectionFragment> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<RemoteConfigDataSource> remoteConfigProvider) {
    return new WordSetCollectionFragment_MembersInjector(factoryProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(WordSetCollectionFragment instance) {
    // Both providers are asked again on every call, so injecting twice sets whatever the providers
    // return then.
    injectFactory(instance, factoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.wordset.presentation.collection.WordSetCollectionFragment.factory")
  public static void injectFactory(WordSetCollectionFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.wordset.presentation.collection.WordSetCollectionFragment.remoteConfig")
  public static void injectRemoteConfig(WordSetCollectionFragment instance, RemoteConfigDataSource remoteConfig) {
    // Like injectFactory, this is a plain assignment with no null check, so a null from the
    // provider is stored.
    instance.remoteConfig = remoteConfig;
  }
}
