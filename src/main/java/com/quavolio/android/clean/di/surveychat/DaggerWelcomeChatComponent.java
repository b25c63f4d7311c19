/*
 * Builds WelcomeChatComponent, whose only job is to fill the presenter field of a
 * WelcomeChatNameFragment. The Builder needs just an AppComponent, and build() rejects a missing
 * one. Each inject() call gets a WelcomeChatNamePresenter from the preferences repository and the
 * login manager.
 */
package com.quavolio.android.clean.di.surveychat;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatNamePresenter;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatNamePresenter_Factory;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatNameFragment;
import dagger.internal.Preconditions;

public final class DaggerWelcomeChatComponent {
  private DaggerWelcomeChatComponent() {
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

    public WelcomeChatComponent build() {
      // No module takes part here, so AppComponent is the only requirement; build() throws
      // IllegalStateException without it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WelcomeChatComponentImpl(appComponent);
    }
  }

  private static final class WelcomeChatComponentImpl implements WelcomeChatComponent {
    private final AppComponent appComponent;

    private final WelcomeChatComponentImpl welcomeChatComponentImpl = this;

    private WelcomeChatComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    private WelcomeChatNamePresenter welcomeChatNamePresenter() {
      return WelcomeChatNamePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.loginManager()));
    }

    @Override
    public void inject(WelcomeChatNameFragment fragment) {
      injectWelcomeChatNameFragment(fragment);
    }

    private WelcomeChatNameFragment injectWelcomeChatNameFragment(WelcomeChatNameFragment instance) {
      // Sets the field directly, with no setter, so calling inject again overwrites the earlier
      // presenter.
      instance.presenter = welcomeChatNamePresenter();
      return instance;
    }
  }
}
