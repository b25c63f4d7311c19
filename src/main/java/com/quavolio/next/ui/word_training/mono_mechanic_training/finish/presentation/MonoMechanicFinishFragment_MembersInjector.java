/*
 * Writes the fragment's two injected fields, factory and mediaManager, by plain assignment, so
 * those fields must be visible from this package. It can be used either as a MembersInjector built
 * from two providers or through its static setters.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class MonoMechanicFinishFragment_MembersInjector implements MembersInjector<MonoMechanicFinishFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public MonoMechanicFinishFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<MonoMechanicFinishFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new MonoMechanicFinishFragment_MembersInjector(factoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(MonoMechanicFinishFragment instance) {
    // Pulls one value from each provider on each call, factory first. The component does not take
    // this path; it calls the static setters with its own values.
    injectFactory(instance, factoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  /**
   * The annotation names the field the setter writes. The setter does no null check, so a null
   * value is stored as is.
   */
  @InjectedFieldSignature("com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishFragment.factory")
  public static void injectFactory(MonoMechanicFinishFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishFragment.mediaManager")
  public static void injectMediaManager(MonoMechanicFinishFragment instance,
      MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
