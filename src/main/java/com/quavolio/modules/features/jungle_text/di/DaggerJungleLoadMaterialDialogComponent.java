/*
 * Builds the component that supplies the load-material dialog's presenter. The Builder requires an
 * AppComponent and takes an optional JungleLoadMaterialModule, which is created with its
 * no-argument constructor when not given. getPresenter asks the module for a loading-materials
 * interactor made from the app component's book and collections repositories, then for the
 * presenter around it. Nothing is kept between calls.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.jungle.domain.IJungleLoadingMaterialsInteractor;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerJungleLoadMaterialDialogComponent {
	/**
	 * Not instantiable; components are made only through builder().
	 */
	private DaggerJungleLoadMaterialDialogComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class JungleLoadMaterialDialogComponentImpl implements JungleLoadMaterialDialogComponent {

		private final JungleLoadMaterialDialogComponentImpl jungleLoadMaterialDialogComponentImpl = this;

		private final JungleLoadMaterialModule jungleLoadMaterialModule;

		private final AppComponent appComponent;

		private JungleLoadMaterialDialogComponentImpl(JungleLoadMaterialModule jungleLoadMaterialModuleParam, AppComponent appComponentParam) {
			this.jungleLoadMaterialModule = jungleLoadMaterialModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * checkNotNullFromComponent throws when the app component returns null for either
		 * repository, which stops construction at that point.
		 */
		private IJungleLoadingMaterialsInteractor iJungleLoadingMaterialsInteractor() {
			return JungleLoadMaterialModule_ProvideLoadingMaterialsInteractorFactory.provideLoadingMaterialsInteractor(jungleLoadMaterialModule, Preconditions.checkNotNullFromComponent(appComponent.provideJungleBookRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideJungleCollectionsRepository()));
		}

		@Override
		public JungleLoadMaterialDialogPresenter getPresenter() {
			return JungleLoadMaterialModule_ProvidePresenterFactory.providePresenter(jungleLoadMaterialModule, iJungleLoadingMaterialsInteractor());
		}
	}

	public static final class Builder {
		private JungleLoadMaterialModule jungleLoadMaterialModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder jungleLoadMaterialModule(JungleLoadMaterialModule jungleLoadMaterialModuleParam) {
			// A null module is rejected here, at the call that passes it, rather than at build().
			this.jungleLoadMaterialModule = Preconditions.checkNotNull(jungleLoadMaterialModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public JungleLoadMaterialDialogComponent build() {
			// The module has a no-argument constructor and is optional. The app component is
			// required, and checkBuilderRequirement throws IllegalStateException when it was never
			// set.
			if (jungleLoadMaterialModule == null) {
				this.jungleLoadMaterialModule = new JungleLoadMaterialModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new JungleLoadMaterialDialogComponentImpl(jungleLoadMaterialModule, appComponent);
		}
	}
}
