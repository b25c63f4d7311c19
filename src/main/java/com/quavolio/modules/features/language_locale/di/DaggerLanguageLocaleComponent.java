/*
 * Builds the locale screen's injector from three inputs. The module defaults to a new one, while
 * the host's deps and the app component are both required by build. On each inject the component
 * asks the app component for the native-language and language repositories and passes them to the
 * module to make a new view-model factory. It then takes the navigation from the deps and writes
 * both values into the fragment.
 */
package com.quavolio.modules.features.language_locale.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment;
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLanguageLocaleComponent {
	private DaggerLanguageLocaleComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class LanguageLocaleComponentImpl implements LanguageLocaleComponent {

		private final LanguageLocaleComponentImpl languageLocaleComponentImpl = this;

		private final LanguageLocaleModule languageLocaleModule;

		private final LanguageLocaleDeps languageLocaleDeps;

		private final AppComponent appComponent;

		private LanguageLocaleComponentImpl(LanguageLocaleModule languageLocaleModuleParam, LanguageLocaleDeps languageLocaleDepsParam, AppComponent appComponentParam) {
			this.languageLocaleModule = languageLocaleModuleParam;
			this.languageLocaleDeps = languageLocaleDepsParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(LanguageLocaleFragment fragment) {
			injectLanguageLocaleFragment(fragment);
		}

		private LanguageLocaleFragment injectLanguageLocaleFragment(LanguageLocaleFragment instance) {
			// Both repositories are null-checked before the module sees them, so a null from the
			// app component fails here with a NullPointerException.
			LanguageLocaleFragment_MembersInjector.injectFactory(instance, LanguageLocaleModule_ProvideViewModelFactoryFactory.provideViewModelFactory(languageLocaleModule, Preconditions.checkNotNullFromComponent(appComponent.provideNativeLangRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideLanguageRepository())));
			// Navigation is read at inject time from the deps object the builder was given.
			LanguageLocaleFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(languageLocaleDeps.getLanguageLocaleNavigation()));
			return instance;
		}
	}

	public static final class Builder {
		private LanguageLocaleModule languageLocaleModule;

		private LanguageLocaleDeps languageLocaleDeps;

		private AppComponent appComponent;

		private Builder() {}

		public Builder languageLocaleModule(LanguageLocaleModule languageLocaleModuleParam) {
			this.languageLocaleModule = Preconditions.checkNotNull(languageLocaleModuleParam);
			return this;
		}

		public Builder languageLocaleDeps(LanguageLocaleDeps languageLocaleDepsParam) {
			this.languageLocaleDeps = Preconditions.checkNotNull(languageLocaleDepsParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			// A null argument throws at once rather than at build.
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public LanguageLocaleComponent build() {
			if (languageLocaleModule == null) {
				this.languageLocaleModule = new LanguageLocaleModule();
			}
			// The deps are checked before the app component, so when both are missing the error
			// names the deps class.
			Preconditions.checkBuilderRequirement(languageLocaleDeps, LanguageLocaleDeps.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LanguageLocaleComponentImpl(languageLocaleModule, languageLocaleDeps, appComponent);
		}
	}
}
