/*
 * Builds the Leo guide's Dagger graph. The builder collects a module and the app component, and
 * the built component makes a presenter on each providePresenter call from the interactor that the
 * app component supplies.
 */
package com.quavolio.modules.features.leo_guide.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuidePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLeoGuideComponent {
	private DaggerLeoGuideComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class LeoGuideComponentImpl implements LeoGuideComponent {

		private final LeoGuideComponentImpl leoGuideComponentImpl = this;

		private final LeoGuideModule leoGuideModule;

		private final AppComponent appComponent;

		private LeoGuideComponentImpl(LeoGuideModule leoGuideModuleParam, AppComponent appComponentParam) {
			this.leoGuideModule = leoGuideModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public LeoGuidePresenter providePresenter() {
			// Nothing is cached, so each call makes a new presenter. A null interactor from the
			// app component throws here instead of reaching the presenter.
			return LeoGuideModule_ProvidePresenterFactory.providePresenter(leoGuideModule, Preconditions.checkNotNullFromComponent(appComponent.provideLeoGuideInteractor()));
		}
	}

	public static final class Builder {
		private LeoGuideModule leoGuideModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder leoGuideModule(LeoGuideModule leoGuideModuleParam) {
			// A null argument throws at once, not later in build.
			this.leoGuideModule = Preconditions.checkNotNull(leoGuideModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public LeoGuideComponent build() {
			// The module has no fields, so a missing one is simply created.
			if (leoGuideModule == null) {
				this.leoGuideModule = new LeoGuideModule();
			}
			// The app component has no default: build throws IllegalStateException when
			// appComponent was never set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LeoGuideComponentImpl(leoGuideModule, appComponent);
		}
	}
}
