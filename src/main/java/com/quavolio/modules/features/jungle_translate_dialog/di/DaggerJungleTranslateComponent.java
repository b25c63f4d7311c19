/*
 * Builds the translate sheet's objects from an AppComponent. Builder collects a required
 * AppComponent and an optional JungleTranslateModule, and build() wraps both in
 * JungleTranslateComponentImpl. Each getPresenter() call runs iJungleTranslateInteractor(), which
 * fetches five data sources from the AppComponent, and passes the interactor to the module's
 * presenter method. No result is cached, so every call returns a new presenter with its own new
 * interactor.
 */
package com.quavolio.modules.features.jungle_translate_dialog.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle_translate_dialog.domain.IJungleTranslateInteractor;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerJungleTranslateComponent {
	private DaggerJungleTranslateComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class JungleTranslateComponentImpl implements JungleTranslateComponent {

		private final JungleTranslateComponentImpl jungleTranslateComponentImpl = this;

		private final JungleTranslateModule jungleTranslateModule;

		private final AppComponent appComponent;

		private JungleTranslateComponentImpl(JungleTranslateModule jungleTranslateModuleParam, AppComponent appComponentParam) {
			this.jungleTranslateModule = jungleTranslateModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * Each AppComponent result is null-checked before use, so a null from the parent component
		 * fails here with a NullPointerException rather than inside the interactor.
		 */
		private IJungleTranslateInteractor iJungleTranslateInteractor() {
			return JungleTranslateModule_ProvideInteractorFactory.provideInteractor(jungleTranslateModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleTranslateRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideDictionarySearchAndTranslateRepository()), Preconditions.checkNotNullFromComponent(appComponent.appPreferencesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleCollectionsRepository()), Preconditions.checkNotNullFromComponent(appComponent.memoryWithDiskCacheSource()));
		}

		@Override
		public JungleTranslateDialogPresenter getPresenter() {
			return JungleTranslateModule_ProvidePresenterFactory.providePresenter(jungleTranslateModule, iJungleTranslateInteractor());
		}
	}

	public static final class Builder {
		private JungleTranslateModule jungleTranslateModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder jungleTranslateModule(JungleTranslateModule jungleTranslateModuleParam) {
			// A null argument throws NullPointerException at once, so an explicit null never
			// reaches build().
			this.jungleTranslateModule = Preconditions.checkNotNull(jungleTranslateModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public JungleTranslateComponent build() {
			// A missing module is replaced by a default instance; the module holds no state, so
			// nothing is lost.
			if (jungleTranslateModule == null) {
				this.jungleTranslateModule = new JungleTranslateModule();
			}
			// The AppComponent has no fallback: build() throws IllegalStateException if
			// appComponent(...) was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new JungleTranslateComponentImpl(jungleTranslateModule, appComponent);
		}
	}
}
