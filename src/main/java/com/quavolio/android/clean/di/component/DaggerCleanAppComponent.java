package com.quavolio.android.clean.di.component;

import com.quavolio.android.app.service.NotificationService;
import com.quavolio.android.app.service.NotificationService_MembersInjector;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeFragment;
import dagger.internal.Preconditions;

public final class DaggerCleanAppComponent {
  private DaggerCleanAppComponent() {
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

    public CleanAppComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CleanAppComponentImpl(appComponent);
    }
  }

  private static final class CleanAppComponentImpl implements CleanAppComponent {
    private final AppComponent appComponent;

    private final CleanAppComponentImpl cleanAppComponentImpl = this;

    private CleanAppComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }

    @Override
    public void inject(LevelChangeFragment fragment) {
    }

    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectPromoManager(instance, Preconditions.checkNotNullFromComponent(appComponent.promoManager()));
      return instance;
    }
  }
}
