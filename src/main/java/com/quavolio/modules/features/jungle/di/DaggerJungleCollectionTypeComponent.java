/*
 * Builds the jungle search component. The Builder takes a module and an app component. build()
 * makes a default module when none was given and fails when the app component is missing. The
 * component then puts together the search presenter. Nothing is cached, so each
 * provideJungleSearchPresenter call builds a new search interactor and a new presenter, and every
 * dependency is taken from the app component again.
 */
package com.quavolio.modules.features.jungle.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle.domain.IJungleSearchItemsInteractor;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerJungleCollectionTypeComponent {
	private DaggerJungleCollectionTypeComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class JungleCollectionTypeComponentImpl implements JungleCollectionTypeComponent {

		private final JungleCollectionTypeComponentImpl jungleCollectionTypeComponentImpl = this;

		private final JungleCollectionCategoryModule jungleCollectionCategoryModule;

		private final AppComponent appComponent;

		private JungleCollectionTypeComponentImpl(JungleCollectionCategoryModule jungleCollectionCategoryModuleParam, AppComponent appComponentParam) {
			this.jungleCollectionCategoryModule = jungleCollectionCategoryModuleParam;
			this.appComponent = appComponentParam;

		}

		private IJungleSearchItemsInteractor iJungleSearchItemsInteractor() {
			// The two repositories and the cache are read from the app component on every call;
			// checkNotNullFromComponent throws if any of them comes back null.
			return JungleCollectionCategoryModule_ProvideSearchItemsInteractorFactory.provideSearchItemsInteractor(jungleCollectionCategoryModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleCollectionsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleBookRepository()), Preconditions.checkNotNullFromComponent(appComponent.memoryWithDiskCacheSource()));
		}

		@Override
		public JungleSearchFilterPresenter provideJungleSearchPresenter() {
			// The presenter gets a new interactor from iJungleSearchItemsInteractor() and the
			// guide interactor from the app component, which is checked for null the same way.
			return JungleCollectionCategoryModule_ProvideJungleSearchPresenterFactory.provideJungleSearchPresenter(jungleCollectionCategoryModule, iJungleSearchItemsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.provideLeoGuideInteractor()));
		}
	}

	public static final class Builder {
		private JungleCollectionCategoryModule jungleCollectionCategoryModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder jungleCollectionCategoryModule(JungleCollectionCategoryModule jungleCollectionCategoryModuleParam) {
			// A null module is rejected here at once, not later in build().
			this.jungleCollectionCategoryModule = Preconditions.checkNotNull(jungleCollectionCategoryModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public JungleCollectionTypeComponent build() {
			// The module holds no state, so a new instance serves when the caller set none; the
			// app component has no such default.
			if (jungleCollectionCategoryModule == null) {
				this.jungleCollectionCategoryModule = new JungleCollectionCategoryModule();
			}
			// Throws IllegalStateException when appComponent(...) was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new JungleCollectionTypeComponentImpl(jungleCollectionCategoryModule, appComponent);
		}
	}
}
