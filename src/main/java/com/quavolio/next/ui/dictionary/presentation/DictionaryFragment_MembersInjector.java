/*
 * Fills the two injected fields of a DictionaryFragment: injectMembers takes one value from each
 * provider and writes factory first, then mediaManager. The static injectors each write a single
 * field and can be called on their own, so a component can set a field without building this
 * injector. They assign the fields directly, so those fields must be visible from this package.
 */
package com.quavolio.next.ui.dictionary.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DictionaryFragment_MembersInjector implements MembersInjector<DictionaryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public DictionaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<DictionaryFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new DictionaryFragment_MembersInjector(factoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(DictionaryFragment instance) {
    // Each call asks the providers again, so injecting twice hands the fragment whatever the
    // providers return at that time.
    injectFactory(instance, factoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.dictionary.presentation.DictionaryFragment.factory")
  public static void injectFactory(DictionaryFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.next.ui.dictionary.presentation.DictionaryFragment.mediaManager")
  public static void injectMediaManager(DictionaryFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
