/*
 * Builds the reader's component, which hands out three presenters from a JungleReaderModule and
 * the app-wide AppComponent. The Builder requires the AppComponent and makes a default module when
 * none is set. Each getter calls the module's provider methods, passing repositories and
 * preferences that are fetched from the app component at that moment and checked for null. The
 * reader presenter also gets two interactors assembled the same way.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter;
import com.quavolio.modules.features.jungle_text.domain.IJungleReaderInteractor;
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerJungleReaderComponent {
	private DaggerJungleReaderComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Nothing is scoped: each getPresenter() builds new interactors around the app component's
	 * repositories.
	 */
	private static final class JungleReaderComponentImpl implements JungleReaderComponent {

		private final JungleReaderComponentImpl jungleReaderComponentImpl = this;

		private final JungleReaderModule jungleReaderModule;

		private final AppComponent appComponent;

		private JungleReaderComponentImpl(JungleReaderModule jungleReaderModuleParam, AppComponent appComponentParam) {
			this.jungleReaderModule = jungleReaderModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * Combines four app-wide repositories: book, learning result, translation and studied
		 * material. A null from any of them throws before the interactor is made.
		 */
		private IJungleReaderInteractor iJungleReaderInteractor() {
			return JungleReaderModule_ProvideReaderInteractorFactory.provideReaderInteractor(jungleReaderModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleBookRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleContentLearningResultRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleTranslateRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleStudiedMaterialRepository()));
		}

		/**
		 * Text settings come from the settings repository together with the app preferences
		 * repository.
		 */
		private IJungleTextSettingsInteractor iJungleTextSettingsInteractor() {
			return JungleReaderModule_ProvideTextSettingsInteractorFactory.provideTextSettingsInteractor(jungleReaderModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleTextSettingsRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
		}

		@Override
		public JungleReaderPresenter getPresenter() {
			// The reader presenter is the only one here that is given interactors; the other two
			// get repositories directly.
			return JungleReaderModule_ProvidePresenterFactory.providePresenter(jungleReaderModule, iJungleReaderInteractor(), iJungleTextSettingsInteractor());
		}

		@Override
		public JungleInstructionWithClickableElementsPresenter getJungleInstructionWithClickableElementsPresenter() {
			// Needs only the app preferences repository.
			return JungleReaderModule_ProvideInstructionWithClickableElementsPresenterFactory.provideInstructionWithClickableElementsPresenter(jungleReaderModule, Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
		}

		@Override
		public JungleAdditionalActionPresenter getAdditionalActionPresenter() {
			// Gets the book repository itself, rather than the reader interactor that wraps it,
			// plus app preferences.
			return JungleReaderModule_ProvideAdditionalActionPresenterFactory.provideAdditionalActionPresenter(jungleReaderModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleBookRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()));
		}
	}

	public static final class Builder {
		private JungleReaderModule jungleReaderModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder jungleReaderModule(JungleReaderModule jungleReaderModuleParam) {
			// A null module is rejected when passed, not at build().
			this.jungleReaderModule = Preconditions.checkNotNull(jungleReaderModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public JungleReaderComponent build() {
			// A missing module defaults to a new JungleReaderModule. A missing app component makes
			// checkBuilderRequirement throw IllegalStateException.
			if (jungleReaderModule == null) {
				this.jungleReaderModule = new JungleReaderModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new JungleReaderComponentImpl(jungleReaderModule, appComponent);
		}
	}
}
