/*
 * Fills AudioTrainingFragment's two injected fields, the view model factory and the media manager.
 * injectMembers takes one value from each provider, factory first, and passes them to the static
 * setters, which assign the fragment's fields directly. The component calls those setters itself
 * with values it has built, so both routes end in the same assignments.
 */
package com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class AudioTrainingFragment_MembersInjector implements MembersInjector<AudioTrainingFragment> {
  /**
   * Providers are read only inside injectMembers, so each injection can receive new values.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public AudioTrainingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<AudioTrainingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new AudioTrainingFragment_MembersInjector(factoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(AudioTrainingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment.factory")
  public static void injectFactory(AudioTrainingFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation records the exact field this setter writes.
   */
  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment.mediaManager")
  public static void injectMediaManager(AudioTrainingFragment instance,
      MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
