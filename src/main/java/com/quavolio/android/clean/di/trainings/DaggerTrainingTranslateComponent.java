/*
 * Builds TrainingTranslateComponent. The Builder needs a TrainingTranslateModule, which carries
 * the training type, and an AppComponent. Each presenter request takes the file repository from
 * AppComponent, checks it for null and lets the module build a TrainingTranslatePresenter for that
 * type.
 */
package com.quavolio.android.clean.di.trainings;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter;
import dagger.internal.Preconditions;

public final class DaggerTrainingTranslateComponent {
  private DaggerTrainingTranslateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TrainingTranslateModule trainingTranslateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder trainingTranslateModule(TrainingTranslateModule trainingTranslateModule) {
      this.trainingTranslateModule = Preconditions.checkNotNull(trainingTranslateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TrainingTranslateComponent build() {
      // The module takes the training type in its constructor, so no default can be made; build()
      // throws IllegalStateException if trainingTranslateModule() was not called.
      Preconditions.checkBuilderRequirement(trainingTranslateModule, TrainingTranslateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TrainingTranslateComponentImpl(trainingTranslateModule, appComponent);
    }
  }

  private static final class TrainingTranslateComponentImpl implements TrainingTranslateComponent {
    private final TrainingTranslateModule trainingTranslateModule;

    private final AppComponent appComponent;

    private final TrainingTranslateComponentImpl trainingTranslateComponentImpl = this;

    private TrainingTranslateComponentImpl(TrainingTranslateModule trainingTranslateModuleParam,
        AppComponent appComponentParam) {
      this.trainingTranslateModule = trainingTranslateModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public TrainingTranslatePresenter getPresenter() {
      // Builds again on every call, so a caller that needs one presenter per screen must keep the
      // one it gets.
      return TrainingTranslateModule_ProvidePresenterFactory.providePresenter(trainingTranslateModule, Preconditions.checkNotNullFromComponent(appComponent.fileRepository()));
    }
  }
}
