/*
 * Builds the component that supplies the text settings presenter. The Builder requires an
 * AppComponent and creates a JungleTextSettingsModule with its no-argument constructor when none
 * is given. getPresenter first builds a text settings interactor from the app component's text
 * settings and preferences repositories, each checked for null. It then asks the module for the
 * presenter around that interactor, and each call repeats both steps.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerJungleTextSettingsComponent {
	private DaggerJungleTextSettingsComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class JungleTextSettingsComponentImpl implements JungleTextSettingsComponent {

		private final JungleTextSettingsComponentImpl jungleTextSettingsComponentImpl = this;

		private final JungleTextSettingsModule jungleTextSettingsModule;

		private final AppComponent appComponent;

		private JungleTextSettingsComponentImpl(JungleTextSettingsModule jungleTextSettingsModuleParam, AppComponent appComponentParam) {
			this.jungleTextSettingsModule = jungleTextSettingsModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * Built from the same two repositories as the reader component's text settings interactor,
		 * but through this module's provider.
		 */
		private IJungleTextSettingsInteractor iJungleTextSettingsInteractor() {
			return JungleTextSettingsModule_ProvideTextSettingsInteractorFactory.provideTextSettingsInteractor(jungleTextSettingsModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleTextSettingsRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
		}

		@Override
		public JungleTextSettingsPresenter getPresenter() {
			// The presenter depends only on the interactor, not on the repositories directly.
			return JungleTextSettingsModule_ProvidePresenterFactory.providePresenter(jungleTextSettingsModule, iJungleTextSettingsInteractor());
		}
	}

	public static final class Builder {
		private JungleTextSettingsModule jungleTextSettingsModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder jungleTextSettingsModule(JungleTextSettingsModule jungleTextSettingsModuleParam) {
			// A null module is rejected when passed, not later at build().
			this.jungleTextSettingsModule = Preconditions.checkNotNull(jungleTextSettingsModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public JungleTextSettingsComponent build() {
			// A missing module defaults to a new one. A missing app component makes
			// checkBuilderRequirement throw IllegalStateException.
			if (jungleTextSettingsModule == null) {
				this.jungleTextSettingsModule = new JungleTextSettingsModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new JungleTextSettingsComponentImpl(jungleTextSettingsModule, appComponent);
		}
	}
}
