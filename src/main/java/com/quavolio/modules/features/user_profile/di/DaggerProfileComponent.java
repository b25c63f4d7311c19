/*
 * Builds the profile component on top of the app component and uses it to fill a voice settings
 * dialog. The builder needs a non-null AppComponent: a null argument throws at once, and build()
 * without one throws. Each inject() makes a new VoiceSettingsPresenter and writes it into the
 * dialog. The repository for it is fetched anew from the app component and must not be null, and
 * nothing is cached or scoped.
 */
package com.quavolio.modules.features.user_profile.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.user_profile.presentation.presenter.VoiceSettingsPresenter;
import com.quavolio.modules.features.user_profile.presentation.view.dialog.VoiceSettingsBottomSheetDialog;
import com.quavolio.modules.features.user_profile.presentation.view.dialog.VoiceSettingsBottomSheetDialog_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponentImpl(appComponent);
    }
  }

  private static final class ProfileComponentImpl implements ProfileComponent {
    private final AppComponent appComponent;

    private final ProfileComponentImpl profileComponentImpl = this;

    private ProfileComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    private VoiceSettingsPresenter voiceSettingsPresenter() {
      return new VoiceSettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.provideVoiceSettingsRepository()));
    }

    @Override
    public void inject(VoiceSettingsBottomSheetDialog dialog) {
      injectVoiceSettingsBottomSheetDialog(dialog);
    }

    private VoiceSettingsBottomSheetDialog injectVoiceSettingsBottomSheetDialog(
        VoiceSettingsBottomSheetDialog instance) {
      // Runs on every inject(), so a second call on the same dialog replaces its presenter.
      VoiceSettingsBottomSheetDialog_MembersInjector.injectPresenter(instance, voiceSettingsPresenter());
      return instance;
    }
  }
}
