/*
 * Sets the fragment's mediaManager field from a provider. create wraps the provider in an
 * injector, and each injectMembers call asks it for a MediaManager and hands that to the static
 * injectMediaManager, which assigns the field directly.
 */
package com.quavolio.next.ui.word_training.v2.mechanics.translation;

import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordTranslateMechanicsFragment_MembersInjector implements MembersInjector<WordTranslateMechanicsFragment> {
  private final Provider<MediaManager> mediaManagerProvider;

  public WordTranslateMechanicsFragment_MembersInjector(Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<WordTranslateMechanicsFragment> create(Provider<MediaManager> mediaManagerProvider) {
    return new WordTranslateMechanicsFragment_MembersInjector(mediaManagerProvider);
  }

  @Override
  public void injectMembers(WordTranslateMechanicsFragment instance) {
    // get() runs on every call, so whether fragments share one MediaManager depends on the
    // provider's own scope.
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.word_training.v2.mechanics.translation.WordTranslateMechanicsFragment.mediaManager")
  public static void injectMediaManager(WordTranslateMechanicsFragment instance, MediaManager mediaManager) {
    // A plain field write with no null check; the fragment must not use mediaManager before this
    // runs.
    instance.mediaManager = mediaManager;
  }
}
