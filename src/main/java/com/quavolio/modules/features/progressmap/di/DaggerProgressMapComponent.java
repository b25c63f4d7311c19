/*
 * Builds a ProgressMapComponent whose objects come from a ProgressMapModule and an AppComponent.
 * The Builder collects both, creates a default module when none was given, and fails when the
 * AppComponent is missing. The implementation memoises nothing. Each presenter getter builds a
 * fresh interactor chain, so two presenters never share an IProgressMapInteractor, and each
 * IProgressMapInteractor gets its own IProfileInteractor and IProgressPromiseInteractor. Every
 * value taken from the AppComponent is null-checked where it is used.
 */
package com.quavolio.modules.features.progressmap.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.domain.interactors.IProfileInteractor;
import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor;
import com.quavolio.modules.features.progressmap.domain.IProgressPromiseInteractor;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter_Factory;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter_Factory;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter_Factory;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter_Factory;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerProgressMapComponent {
  private DaggerProgressMapComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProgressMapModule progressMapModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder progressMapModule(ProgressMapModule progressMapModule) {
      // A null module is rejected here. build creates the default module only when this setter was
      // never called.
      this.progressMapModule = Preconditions.checkNotNull(progressMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProgressMapComponent build() {
      // ProgressMapModule has a no-argument constructor and no fields, so a new instance serves as
      // the default.
      if (progressMapModule == null) {
        this.progressMapModule = new ProgressMapModule();
      }
      // Fails when appComponent was never set, because every repository in this graph is read from
      // it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProgressMapComponentImpl(progressMapModule, appComponent);
    }
  }

  private static final class ProgressMapComponentImpl implements ProgressMapComponent {
    private final ProgressMapModule progressMapModule;

    private final AppComponent appComponent;

    private final ProgressMapComponentImpl progressMapComponentImpl = this;

    private ProgressMapComponentImpl(ProgressMapModule progressMapModuleParam, AppComponent appComponentParam) {
      this.progressMapModule = progressMapModuleParam;
      this.appComponent = appComponentParam;
    }

    private IProfileInteractor iProfileInteractor() {
      // Each call assembles a new profile interactor from four AppComponent repositories.
      // checkNotNullFromComponent fails fast if the AppComponent hands back null.
      return ProgressMapModule_ProvideProfileInteractorFactory.provideProfileInteractor(progressMapModule, Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideConfigRepository()), Preconditions.checkNotNullFromComponent(appComponent.welcomeTestItemsRepository()));
    }

    private IProgressPromiseInteractor iProgressPromiseInteractor() {
      return ProgressMapModule_ProvidePromiseInteractorFactory.providePromiseInteractor(progressMapModule, Preconditions.checkNotNullFromComponent(appComponent.provideProgressMapRepository()));
    }

    private IProgressMapInteractor iProgressMapInteractor() {
      // Gets a new profile interactor and a new promise interactor through the two methods above.
      // The promise interactor inside is therefore not the object that getPromisePresenter
      // receives.
      return ProgressMapModule_ProvideProgressMapInteractorFactory.provideProgressMapInteractor(progressMapModule, Preconditions.checkNotNullFromComponent(appComponent.provideProgressMapRepository()), iProfileInteractor(), iProgressPromiseInteractor(), Preconditions.checkNotNullFromComponent(appComponent.welcomeTestItemsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideReadingAndListeningSelectedTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.providePremiumSuggestionTypeRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideBattlesRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.memoryWithDiskCacheSource()));
    }

    @Override
    public void inject(ProgressMapFragment fragment) {
      injectProgressMapFragment(fragment);
    }

    @Override
    public ProgressMapPresenter getPresenter() {
      // Nothing is memoised here, so each call builds a new presenter on top of a new interactor
      // chain.
      return ProgressMapPresenter_Factory.newInstance(iProgressMapInteractor());
    }

    @Override
    public ProgressMapLevelInfoDialogPresenter getLevelInfoPresenter() {
      return ProgressMapLevelInfoDialogPresenter_Factory.newInstance(iProgressMapInteractor());
    }

    @Override
    public ProgressMapStepPresenter getStepPresenter() {
      return ProgressMapStepPresenter_Factory.newInstance(iProgressMapInteractor());
    }

    @Override
    public ProgressPromisePresenter getPromisePresenter() {
      // This presenter gets a promise interactor built for it alone, separate from the one inside
      // any map interactor.
      return ProgressPromisePresenter_Factory.newInstance(iProgressPromiseInteractor());
    }

    private ProgressMapFragment injectProgressMapFragment(ProgressMapFragment instance) {
      // Injection sets only the fragment's navigate manager, null-checked, and hands back the same
      // instance.
      ProgressMapFragment_MembersInjector.injectLinkNavigateManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideNavigateManager()));
      return instance;
    }
  }
}
