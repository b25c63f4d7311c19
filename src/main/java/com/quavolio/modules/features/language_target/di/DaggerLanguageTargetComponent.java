/*
 * Builds the target-language component and fills a LanguageTargetFragment's factory and navigation
 * fields. The Builder gathers a LanguageTargetModule, the LanguageTargetDeps and the AppComponent,
 * and build() hands them to LanguageTargetComponentImpl, which keeps them. Each inject call asks
 * AppComponent for the language repository and the deps for the navigation again. It makes a fresh
 * ViewModelProvider.Factory through the module and writes both into the fragment.
 */
package com.quavolio.modules.features.language_target.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment;
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLanguageTargetComponent {
	private DaggerLanguageTargetComponent() {
	}

	/**
	 * Each call starts a new builder with nothing set.
	 */
	public static Builder builder() {
		return new Builder();
	}

	private static final class LanguageTargetComponentImpl implements LanguageTargetComponent {

		private final LanguageTargetComponentImpl languageTargetComponentImpl = this;

		private final LanguageTargetModule languageTargetModule;

		private final LanguageTargetDeps languageTargetDeps;

		private final AppComponent appComponent;

		private LanguageTargetComponentImpl(LanguageTargetModule languageTargetModuleParam, LanguageTargetDeps languageTargetDepsParam, AppComponent appComponentParam) {
			this.languageTargetModule = languageTargetModuleParam;
			this.languageTargetDeps = languageTargetDepsParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(LanguageTargetFragment fragment) {
			injectLanguageTargetFragment(fragment);
		}

		private LanguageTargetFragment injectLanguageTargetFragment(LanguageTargetFragment instance) {
			// The repository is fetched on every injection; a null from AppComponent throws
			// NullPointerException before the module runs.
			LanguageTargetFragment_MembersInjector.injectFactory(instance, LanguageTargetModule_ProvideViewModelFactoryFactory.provideViewModelFactory(languageTargetModule, Preconditions.checkNotNullFromComponent(appComponent.provideLanguageRepository())));
			LanguageTargetFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(languageTargetDeps.getLanguageTargetNavigation()));
			return instance;
		}
	}

	public static final class Builder {
		private LanguageTargetModule languageTargetModule;

		private LanguageTargetDeps languageTargetDeps;

		private AppComponent appComponent;

		private Builder() {}

		public Builder languageTargetModule(LanguageTargetModule languageTargetModuleParam) {
			// Setters reject null with NullPointerException, so a field that is still null at
			// build() means its setter was never called.
			this.languageTargetModule = Preconditions.checkNotNull(languageTargetModuleParam);
			return this;
		}

		public Builder languageTargetDeps(LanguageTargetDeps languageTargetDepsParam) {
			this.languageTargetDeps = Preconditions.checkNotNull(languageTargetDepsParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public LanguageTargetComponent build() {
			// The module alone is optional and defaults to a new instance; missing deps or a
			// missing AppComponent make build() throw IllegalStateException.
			if (languageTargetModule == null) {
				this.languageTargetModule = new LanguageTargetModule();
			}
			Preconditions.checkBuilderRequirement(languageTargetDeps, LanguageTargetDeps.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LanguageTargetComponentImpl(languageTargetModule, languageTargetDeps, appComponent);
		}
	}
}
