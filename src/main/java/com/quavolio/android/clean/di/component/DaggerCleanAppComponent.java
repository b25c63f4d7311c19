/*
 * Implements CleanAppComponent. A builder collects a required AppComponent and an optional
 * ProfileModule, then build creates the implementation, whose inject overloads write dependencies
 * into the object passed in. Every dependency is built again on each inject call from the module
 * and from AppComponent's accessors, and nothing is cached, so two injected fragments never share
 * a SoundRepository or a ProfilePresenter. An AppComponent accessor that returns null stops
 * injection with an exception.
 */
package com.quavolio.android.clean.di.component;

import com.quavolio.android.app.fragment.DictionaryCardsFragment;
import com.quavolio.android.app.fragment.DictionaryCardsFragment_MembersInjector;
import com.quavolio.android.app.fragment.GlossaryCardsFragment;
import com.quavolio.android.app.fragment.GlossaryCardsFragment_MembersInjector;
import com.quavolio.android.app.service.NotificationService;
import com.quavolio.android.app.service.NotificationService_MembersInjector;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeFragment;
import com.quavolio.android.clean.presentation.profile.di.ProfileModule;
import com.quavolio.android.clean.presentation.profile.di.ProfileModule_ProvideProfileInteractorFactory;
import com.quavolio.android.clean.presentation.profile.presenter.ProfilePresenter;
import com.quavolio.android.clean.presentation.profile.view.ProfileFragment;
import com.quavolio.android.clean.presentation.profile.view.ProfileFragment_MembersInjector;
import com.quavolio.android.clean.domain.interactors.IProfileInteractor;
import com.quavolio.android.clean.repositories.SoundRepository;
import dagger.internal.Preconditions;

public final class DaggerCleanAppComponent {
  private DaggerCleanAppComponent() {
  }

  /**
   * This is the entry point: call appComponent, optionally call profileModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      // A null argument is rejected at once with a NullPointerException, so the failure shows at
      // this call rather than later in build.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills in a default ProfileModule when none was given, then requires an AppComponent; without
     * one it throws IllegalStateException naming AppComponent. The default has to be set before
     * the constructor call because the implementation's fields are final.
     */
    public CleanAppComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CleanAppComponentImpl(profileModule, appComponent);
    }
  }

  private static final class CleanAppComponentImpl implements CleanAppComponent {
    private final ProfileModule profileModule;

    private final AppComponent appComponent;

    private final CleanAppComponentImpl cleanAppComponentImpl = this;

    private CleanAppComponentImpl(ProfileModule profileModuleParam, AppComponent appComponentParam) {
      this.profileModule = profileModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Asks the module for the profile interactor, built from four AppComponent repositories that
     * are each null-checked; if any of them is null, an exception is thrown before the module is
     * called.
     */
    private IProfileInteractor iProfileInteractor() {
      return ProfileModule_ProvideProfileInteractorFactory.provideProfileInteractor(profileModule, Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideConfigRepository()), Preconditions.checkNotNullFromComponent(appComponent.welcomeTestItemsRepository()));
    }

    /**
     * Each call creates a new presenter that wraps a freshly built interactor and the app context.
     */
    private ProfilePresenter profilePresenter() {
      return new ProfilePresenter(iProfileInteractor(), Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }

    @Override
    public void inject(LevelChangeFragment fragment) {
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Creates a new SoundRepository over AppComponent's file repository on every call, so each
     * Glossary or Dictionary fragment that is injected holds its own instance.
     */
    private SoundRepository soundRepository() {
      return new SoundRepository(Preconditions.checkNotNullFromComponent(appComponent.fileRepository()));
    }

    @Override
    public void inject(GlossaryCardsFragment fragment) {
      injectGlossaryCardsFragment(fragment);
    }

    @Override
    public void inject(DictionaryCardsFragment fragment) {
      injectDictionaryCardsFragment(fragment);
    }

    private GlossaryCardsFragment injectGlossaryCardsFragment(GlossaryCardsFragment instance) {
      GlossaryCardsFragment_MembersInjector.injectSoundRepository(instance, soundRepository());
      return instance;
    }

    private DictionaryCardsFragment injectDictionaryCardsFragment(DictionaryCardsFragment instance) {
      DictionaryCardsFragment_MembersInjector.injectSoundRepository(instance, soundRepository());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Each injection gives the fragment a brand-new presenter and interactor, so injecting the
      // same fragment again replaces both.
      ProfileFragment_MembersInjector.injectProfilePresenter(instance, profilePresenter());
      return instance;
    }

    private NotificationService injectNotificationService(NotificationService instance) {
      // Only the promo manager is injected. The service receives whatever instance AppComponent
      // returns, rather than one built here.
      NotificationService_MembersInjector.injectPromoManager(instance, Preconditions.checkNotNullFromComponent(appComponent.promoManager()));
      return instance;
    }
  }
}
