/*
 * Sets the two injected fields of TranslateTrainingFragment, factory and mediaManager, by direct
 * field assignment. injectMembers takes each value from its Provider, while the static
 * injectFactory and injectMediaManager accept ready values, as the component uses them. Both
 * fields must be accessible from this package for the assignments to compile.
 */
package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class TranslateTrainingFragment_MembersInjector implements MembersInjector<TranslateTrainingFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public TranslateTrainingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<TranslateTrainingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new TranslateTrainingFragment_MembersInjector(factoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(TranslateTrainingFragment instance) {
    // Factory first, then the media manager. Each provider is asked once per call.
    injectFactory(instance, factoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes.
   */
  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment.factory")
  public static void injectFactory(TranslateTrainingFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment.mediaManager")
  public static void injectMediaManager(TranslateTrainingFragment instance,
      MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
