/*
 * Sets the soundRepository field of a GlossaryCardsFragment from a Dagger provider.
 */
package com.quavolio.android.app.fragment;

import com.quavolio.android.clean.repositories.SoundRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class GlossaryCardsFragment_MembersInjector implements MembersInjector<GlossaryCardsFragment> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  public GlossaryCardsFragment_MembersInjector(Provider<SoundRepository> soundRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  public static MembersInjector<GlossaryCardsFragment> create(Provider<SoundRepository> soundRepositoryProvider) {
    return new GlossaryCardsFragment_MembersInjector(soundRepositoryProvider);
  }

  @Override
  public void injectMembers(GlossaryCardsFragment instance) {
    // Calls provider.get() for each injected instance; sharing depends on the binding's scope.
    injectSoundRepository(instance, soundRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.android.app.fragment.GlossaryCardsFragment.soundRepository")
  public static void injectSoundRepository(GlossaryCardsFragment instance, SoundRepository soundRepository) {
    // Assigns the field directly, which requires GlossaryCardsFragment.soundRepository to be
    // non-private and non-final.
    instance.soundRepository = soundRepository;
  }
}
