/*
 * Fills VoiceSettingsBottomSheetDialog's presenter field for Dagger. It keeps a Provider of
 * VoiceSettingsPresenter. Each injectMembers call takes one presenter from it and writes it
 * through the static injectPresenter. Component code can also call injectPresenter directly with a
 * presenter it already has.
 */
package com.quavolio.modules.features.user_profile.presentation.view.dialog;

import com.quavolio.modules.features.user_profile.presentation.presenter.VoiceSettingsPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class VoiceSettingsBottomSheetDialog_MembersInjector implements MembersInjector<VoiceSettingsBottomSheetDialog> {
  private final Provider<VoiceSettingsPresenter> presenterProvider;

  public VoiceSettingsBottomSheetDialog_MembersInjector(
      Provider<VoiceSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoiceSettingsBottomSheetDialog> create(
      Provider<VoiceSettingsPresenter> presenterProvider) {
    return new VoiceSettingsBottomSheetDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoiceSettingsBottomSheetDialog instance) {
    // get() runs on every injection. Whether two dialogs share one presenter depends on the
    // provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.quavolio.modules.features.user_profile.presentation.view.dialog.VoiceSettingsBottomSheetDialog.presenter")
  public static void injectPresenter(VoiceSettingsBottomSheetDialog instance,
      VoiceSettingsPresenter presenter) {
    // A plain field write, so the dialog's presenter field has to be visible from this package.
    instance.presenter = presenter;
  }
}
