/*
 * Assembles the developer-config component. The Builder collects an AppComponent and an optional
 * LeoDevConfigModule. The resulting component hands out ConfigurationPresenter objects that the
 * module builds with the app context. build fails if no AppComponent was given and creates a
 * module when none was set.
 */
package com.quavolio.modules.features.leo_config.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLeoDevConfigComponent {
	private DaggerLeoDevConfigComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class LeoDevConfigComponentImpl implements LeoDevConfigComponent {

		private final LeoDevConfigComponentImpl leoDevConfigComponentImpl = this;

		private final LeoDevConfigModule leoDevConfigModule;

		private final AppComponent appComponent;

		private LeoDevConfigComponentImpl(LeoDevConfigModule leoDevConfigModuleParam, AppComponent appComponentParam) {
			this.leoDevConfigModule = leoDevConfigModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public ConfigurationPresenter providePresenter() {
			// No caching here. Each call runs the module again, giving a new presenter with its
			// own repository. A null context from AppComponent raises an exception at this point.
			return LeoDevConfigModule_ProvidePresenterFactory.providePresenter(leoDevConfigModule, Preconditions.checkNotNullFromComponent(appComponent.context()));
		}
	}

	public static final class Builder {
		private LeoDevConfigModule leoDevConfigModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder leoDevConfigModule(LeoDevConfigModule leoDevConfigModuleParam) {
			this.leoDevConfigModule = Preconditions.checkNotNull(leoDevConfigModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public LeoDevConfigComponent build() {
			// The module holds no fields, so a new one is created when the caller sets none.
			if (leoDevConfigModule == null) {
				this.leoDevConfigModule = new LeoDevConfigModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LeoDevConfigComponentImpl(leoDevConfigModule, appComponent);
		}
	}
}
