/*
 * Assembles the sprint's screen presenters on top of a LeoSprintMechanicComponent. The Builder
 * collects a LeoSprintModule and the required mechanic component, making a new module if none is
 * given, and build() wraps both in LeoSprintComponentImpl. Each presenter getter asks the mechanic
 * component for an interactor. It then passes that interactor and the module to the matching
 * factory's static provide method. Every call therefore yields a new presenter, and nothing is
 * cached here.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLeoSprintComponent {
	private DaggerLeoSprintComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Holds the module and the mechanic component for its whole life, but keeps no presenter or
	 * interactor between calls.
	 */
	private static final class LeoSprintComponentImpl implements LeoSprintComponent {

		private final LeoSprintComponentImpl leoSprintComponentImpl = this;

		private final LeoSprintModule leoSprintModule;

		private final LeoSprintMechanicComponent leoSprintMechanicComponent;

		private LeoSprintComponentImpl(LeoSprintModule leoSprintModuleParam, LeoSprintMechanicComponent leoSprintMechanicComponentParam) {
			this.leoSprintModule = leoSprintModuleParam;
			this.leoSprintMechanicComponent = leoSprintMechanicComponentParam;

		}

		@Override
		public LeoSprintFinishTrainingPresenter getFinishTrainingPresenter() {
			// checkNotNullFromComponent throws NullPointerException if the mechanic component
			// hands back null, before the module ever sees it.
			return LeoSprintModule_ProvideFinishTrainingPresenterFactory.provideFinishTrainingPresenter(leoSprintModule, Preconditions.checkNotNullFromComponent(leoSprintMechanicComponent.leoSprintMechanicInteractor()));
		}

		@Override
		public LeoSprintPrepareDataPresenter getPrepareDataPresenter() {
			return LeoSprintModule_ProvidePrepareDataPresenterFactory.providePrepareDataPresenter(leoSprintModule, Preconditions.checkNotNullFromComponent(leoSprintMechanicComponent.leoSprintMechanicInteractor()));
		}

		@Override
		public LeoSprintMechanicPresenter getMechanicPresenter() {
			return LeoSprintModule_ProvideMechanicPresenterFactory.provideMechanicPresenter(leoSprintModule, Preconditions.checkNotNullFromComponent(leoSprintMechanicComponent.leoSprintMechanicInteractor()));
		}

		@Override
		public LeoSprintResultsPresenter getResultsPresenter() {
			return LeoSprintModule_ProvideResultsPresenterFactory.provideResultsPresenter(leoSprintModule, Preconditions.checkNotNullFromComponent(leoSprintMechanicComponent.leoSprintMechanicInteractor()));
		}
	}

	public static final class Builder {
		private LeoSprintModule leoSprintModule;

		private LeoSprintMechanicComponent leoSprintMechanicComponent;

		private Builder() {}

		public Builder leoSprintModule(LeoSprintModule leoSprintModuleParam) {
			// Passing null fails here with NullPointerException rather than later in build().
			this.leoSprintModule = Preconditions.checkNotNull(leoSprintModuleParam);
			return this;
		}

		public Builder leoSprintMechanicComponent(LeoSprintMechanicComponent leoSprintMechanicComponentParam) {
			this.leoSprintMechanicComponent = Preconditions.checkNotNull(leoSprintMechanicComponentParam);
			return this;
		}

		public LeoSprintComponent build() {
			// LeoSprintModule takes no constructor arguments, so a default one is made when the
			// caller skipped leoSprintModule().
			if (leoSprintModule == null) {
				this.leoSprintModule = new LeoSprintModule();
			}
			// Throws IllegalStateException when leoSprintMechanicComponent() was never called,
			// since nothing can stand in for it.
			Preconditions.checkBuilderRequirement(leoSprintMechanicComponent, LeoSprintMechanicComponent.class);
			return new LeoSprintComponentImpl(leoSprintModule, leoSprintMechanicComponent);
		}
	}
}
