/*
 * Builds SurveyComponents. The Builder gathers a SurveyModule and an AppComponent, and build()
 * hands both to SurveyComponentsImpl. Each getPresenter() call builds the welcome test interactor
 * through SurveyModule from eight AppComponent dependencies. It then passes that interactor, with
 * the chat level repository, to the WelcomeChatSelectLevelPresenter factory. Nothing is cached, so
 * every call builds a fresh interactor.
 */
package com.quavolio.android.clean.di.surveychat;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter_Factory;
import dagger.internal.Preconditions;

public final class DaggerSurveyComponents {
  private DaggerSurveyComponents() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SurveyModule surveyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SurveyComponents build() {
      // SurveyModule has a no-argument constructor, so setting it is optional and a default one is
      // made here.
      if (surveyModule == null) {
        this.surveyModule = new SurveyModule();
      }
      // Throws IllegalStateException when appComponent() was never called, because every
      // dependency comes from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SurveyComponentsImpl(surveyModule, appComponent);
    }
  }

  private static final class SurveyComponentsImpl implements SurveyComponents {
    private final SurveyModule surveyModule;

    private final AppComponent appComponent;

    private final SurveyComponentsImpl surveyComponentsImpl = this;

    private SurveyComponentsImpl(SurveyModule surveyModuleParam, AppComponent appComponentParam) {
      this.surveyModule = surveyModuleParam;
      this.appComponent = appComponentParam;
    }

    private com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor welcomeTestInteractor() {
      // Each AppComponent getter result is checked for null, so a dependency that returns null
      // fails here with NullPointerException rather than inside the interactor.
      return SurveyModule_ProvideWelcomeTestInteractorFactory.provideWelcomeTestInteractor(surveyModule, Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.provideRxReceiversWrapper()), Preconditions.checkNotNullFromComponent(appComponent.providePrepareDashboardInteractor()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.welcomeTestStateRepository()), Preconditions.checkNotNullFromComponent(appComponent.welcomeTestItemsRepository()), Preconditions.checkNotNullFromComponent(appComponent.welcomeTestAnsweredQuestionRepository()), Preconditions.checkNotNullFromComponent(appComponent.welcomeChatLevelRepository()));
    }

    @Override
    public WelcomeChatSelectLevelPresenter getPresenter() {
      // welcomeChatLevelRepository() is asked for twice per call, once for the interactor and once
      // for the presenter; whether both get the same object is up to AppComponent.
      return WelcomeChatSelectLevelPresenter_Factory.newInstance(welcomeTestInteractor(), Preconditions.checkNotNullFromComponent(appComponent.welcomeChatLevelRepository()));
    }
  }
}
