/*
 * Sets the mediaManager field of WordCardPuzzleMechanicsFragment. The component calls the static
 * injectMediaManager directly with a MediaManager from AppComponent. injectMembers is the
 * MembersInjector path and asks its provider for a value on every call.
 */
package com.quavolio.next.ui.word_training.v2.mechanics.puzzle;

import com.quavolio.android.app.manager.MediaManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WordCardPuzzleMechanicsFragment_MembersInjector implements MembersInjector<WordCardPuzzleMechanicsFragment> {
  private final Provider<MediaManager> mediaManagerProvider;

  public WordCardPuzzleMechanicsFragment_MembersInjector(Provider<MediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<WordCardPuzzleMechanicsFragment> create(Provider<MediaManager> mediaManagerProvider) {
    return new WordCardPuzzleMechanicsFragment_MembersInjector(mediaManagerProvider);
  }

  @Override
  public void injectMembers(WordCardPuzzleMechanicsFragment instance) {
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.next.ui.word_training.v2.mechanics.puzzle.WordCardPuzzleMechanicsFragment.mediaManager")
  public static void injectMediaManager(WordCardPuzzleMechanicsFragment instance, MediaManager mediaManager) {
    // Each injection overwrites whatever value the field held before.
    instance.mediaManager = mediaManager;
  }
}
