/*
 * Dagger factory for the voice settings presenter. get() pulls a repository from the provider and
 * builds a new presenter on every call. newInstance builds one from a repository passed in
 * directly.
 */
package com.quavolio.modules.features.user_profile.presentation.presenter;

import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoiceSettingsPresenter_Factory implements Factory<VoiceSettingsPresenter> {
  private final Provider<IVoiceSettingsRepository> repositoryProvider;

  public VoiceSettingsPresenter_Factory(Provider<IVoiceSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoiceSettingsPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static VoiceSettingsPresenter_Factory create(
      Provider<IVoiceSettingsRepository> repositoryProvider) {
    return new VoiceSettingsPresenter_Factory(repositoryProvider);
  }

  public static VoiceSettingsPresenter newInstance(IVoiceSettingsRepository repository) {
    return new VoiceSettingsPresenter(repository);
  }
}
