/*
 * Sets the soundRepository field of a DictionaryCardsFragment from a Dagger provider.
 */
package com.quavolio.android.app.fragment;

import com.quavolio.android.clean.repositories.SoundRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class DictionaryCardsFragment_MembersInjector implements MembersInjector<DictionaryCardsFragment> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  public DictionaryCardsFragment_MembersInjector(Provider<SoundRepository> soundRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  public static MembersInjector<DictionaryCardsFragment> create(Provider<SoundRepository> soundRepositoryProvider) {
    return new DictionaryCardsFragment_MembersInjector(soundRepositoryProvider);
  }

  @Override
  public void injectMembers(DictionaryCardsFragment instance) {
    // Asks the provider again on each call, so whether instances repeat depends on how
    // SoundRepository is bound.
    injectSoundRepository(instance, soundRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.android.app.fragment.DictionaryCardsFragment.soundRepository")
  public static void injectSoundRepository(DictionaryCardsFragment instance, SoundRepository soundRepository) {
    // Writes the field directly, so DictionaryCardsFragment.soundRepository must stay non-private
    // and non-final.
    instance.soundRepository = soundRepository;
  }
}
