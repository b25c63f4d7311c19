/*
 * Builds UserWordsPromiseComponent for Dagger. The Builder collects an AppComponent (required) and
 * a UserWordsPromiseModule (optional, defaulting to a new one). The component's inject builds a
 * ViewModelProvider.Factory from two repositories taken from the AppComponent. It then stores that
 * factory in the fragment's factory field through UserWordsPromiseFragment_MembersInjector.
 */
package com.quavolio.modules.features.user_words_promise.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseFragment;
import com.quavolio.modules.features.user_words_promise.presentation.UserWordsPromiseFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerUserWordsPromiseComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerUserWordsPromiseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UserWordsPromiseComponentImpl implements UserWordsPromiseComponent {
    private final UserWordsPromiseComponentImpl userWordsPromiseComponentImpl = this;

    private final UserWordsPromiseModule userWordsPromiseModule;

    private final AppComponent appComponent;

    private UserWordsPromiseComponentImpl(UserWordsPromiseModule userWordsPromiseModuleParam, AppComponent appComponentParam) {
      this.userWordsPromiseModule = userWordsPromiseModuleParam;
      this.appComponent = appComponentParam;

    }

    @Override
    public void inject(UserWordsPromiseFragment fragment) {
      injectUserWordsPromiseFragment(fragment);
    }

    private UserWordsPromiseFragment injectUserWordsPromiseFragment(UserWordsPromiseFragment instance) {
      // Every inject call makes a new factory, reading both repositories from the AppComponent at
      // that moment. If the AppComponent returns null for either repository, a
      // NullPointerException is thrown before the fragment is touched.
      UserWordsPromiseFragment_MembersInjector.injectFactory(instance, UserWordsPromiseModule_ProvideViewModelFactoryFactory.provideViewModelFactory(userWordsPromiseModule, Preconditions.checkNotNullFromComponent(appComponent.providesUserWordsPromiseRepository()), Preconditions.checkNotNullFromComponent(appComponent.providesWordsetsRepository())));
      return instance;
    }
  }

  public static final class Builder {
    private UserWordsPromiseModule userWordsPromiseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userWordsPromiseModule(UserWordsPromiseModule userWordsPromiseModuleParam) {
      // A null module is rejected here rather than later in build().
      this.userWordsPromiseModule = Preconditions.checkNotNull(userWordsPromiseModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public UserWordsPromiseComponent build() {
      // With no module supplied, a default instance is created, since the module has a no-argument
      // constructor.
      if (userWordsPromiseModule == null) {
        this.userWordsPromiseModule = new UserWordsPromiseModule();
      }
      // Throws IllegalStateException if appComponent was never set, because there is nothing to
      // take the repositories from.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserWordsPromiseComponentImpl(userWordsPromiseModule, appComponent);
    }
  }
}
