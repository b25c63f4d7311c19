/*
 * Sets the two injected fields of NextWordCardTrainingMechanicsFragment: the ViewModelProvider
 * factory and the MediaManager. injectMembers reads both providers and writes the fields in that
 * order. The static inject methods let a caller write the fields directly with values it already
 * has, as DaggerNextWordCardTrainingComponent does.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NextWordCardTrainingMechanicsFragment_MembersInjector implements MembersInjector<NextWordCardTrainingMechanicsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public NextWordCardTrainingMechanicsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<NextWordCardTrainingMechanicsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new NextWordCardTrainingMechanicsFragment_MembersInjector(factoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(NextWordCardTrainingMechanicsFragment instance) {
    // Each call asks the providers again, so a second injection may set new objects.
    injectFactory(instance, factoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingMechanicsFragment.factory")
  public static void injectFactory(NextWordCardTrainingMechanicsFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so the field must stay non-private in the fragment; the value is
    // not checked for null here.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingMechanicsFragment.mediaManager")
  public static void injectMediaManager(NextWordCardTrainingMechanicsFragment instance,
      MediaManager mediaManager) {
    // Same direct write as injectFactory.
    instance.mediaManager = mediaManager;
  }
}
