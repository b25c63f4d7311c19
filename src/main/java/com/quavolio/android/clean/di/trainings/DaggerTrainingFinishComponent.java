/*
 * Builds TrainingFinishComponent from a TrainingFinishModule and an AppComponent. build() insists
 * on both, because the module can only be made with a training type. On each read of the
 * presenter, the context, login manager and XP level repository from AppComponent go to the
 * module, which builds a fresh TrainingFinishPresenter.
 */
package com.quavolio.android.clean.di.trainings;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter;
import dagger.internal.Preconditions;

public final class DaggerTrainingFinishComponent {
  private DaggerTrainingFinishComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TrainingFinishModule trainingFinishModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder trainingFinishModule(TrainingFinishModule trainingFinishModule) {
      this.trainingFinishModule = Preconditions.checkNotNull(trainingFinishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TrainingFinishComponent build() {
      // Unlike SurveyModule, this module has no no-argument constructor, so there is no default,
      // and a missing module throws IllegalStateException.
      Preconditions.checkBuilderRequirement(trainingFinishModule, TrainingFinishModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TrainingFinishComponentImpl(trainingFinishModule, appComponent);
    }
  }

  private static final class TrainingFinishComponentImpl implements TrainingFinishComponent {
    private final TrainingFinishModule trainingFinishModule;

    private final AppComponent appComponent;

    private final TrainingFinishComponentImpl trainingFinishComponentImpl = this;

    private TrainingFinishComponentImpl(TrainingFinishModule trainingFinishModuleParam,
        AppComponent appComponentParam) {
      this.trainingFinishModule = trainingFinishModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public TrainingFinishPresenter getPresenter() {
      // Nothing is cached: each call runs the module's whole build again, including the choice of
      // result interactor for the training type.
      return TrainingFinishModule_ProvidePresenterFactory.providePresenter(trainingFinishModule, Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.xPLevelInfoRepository()));
    }
  }
}
