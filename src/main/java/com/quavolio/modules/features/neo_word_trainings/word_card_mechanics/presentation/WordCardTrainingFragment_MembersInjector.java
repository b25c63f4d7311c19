/*
 * Fills WordCardTrainingFragment's two injected fields, the view model factory and the media
 * manager. injectMembers takes one value from each provider, factory first, and passes them to the
 * static setters, which assign the fragment's fields directly. The component calls those setters
 * itself with values it has built, so both routes end in the same assignments.
 */
package com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordCardTrainingFragment_MembersInjector implements MembersInjector<WordCardTrainingFragment> {
  /**
   * Providers are read only inside injectMembers, so each injection can receive new values.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public WordCardTrainingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<WordCardTrainingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new WordCardTrainingFragment_MembersInjector(factoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(WordCardTrainingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment.factory")
  public static void injectFactory(WordCardTrainingFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation records the exact field this setter writes.
   */
  @InjectedFieldSignature("com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment.mediaManager")
  public static void injectMediaManager(WordCardTrainingFragment instance,
      MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
