/*
 * Builds the level screen's injector. The Builder takes the module and the host's deps, creates a
 * default module when none is given, and refuses to build without deps. The component fills a
 * fragment's two injected fields by calling the members-injector setters directly. On every inject
 * it creates a new view-model factory from the module and reads the navigation from the deps at
 * that moment.
 */
package com.quavolio.modules.features.language_level.di;

import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment;
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLanguageLevelComponent {
	private DaggerLanguageLevelComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class LanguageLevelComponentImpl implements LanguageLevelComponent {

		private final LanguageLevelComponentImpl languageLevelComponentImpl = this;

		private final LanguageLevelModule languageLevelModule;

		private final LanguageLevelDeps languageLevelDeps;

		private LanguageLevelComponentImpl(LanguageLevelModule languageLevelModuleParam, LanguageLevelDeps languageLevelDepsParam) {
			this.languageLevelModule = languageLevelModuleParam;
			this.languageLevelDeps = languageLevelDepsParam;

		}

		@Override
		public void inject(LanguageLevelFragment fragment) {
			injectLanguageLevelFragment(fragment);
		}

		private LanguageLevelFragment injectLanguageLevelFragment(LanguageLevelFragment instance) {
			// Each inject gets a new factory; nothing is cached between calls.
			LanguageLevelFragment_MembersInjector.injectFactory(instance, LanguageLevelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(languageLevelModule));
			// Throws a NullPointerException if the deps return null navigation, so null is never
			// injected.
			LanguageLevelFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(languageLevelDeps.getLanguageLevelNavigation()));
			return instance;
		}
	}

	public static final class Builder {
		private LanguageLevelModule languageLevelModule;

		private LanguageLevelDeps languageLevelDeps;

		private Builder() {}

		public Builder languageLevelModule(LanguageLevelModule languageLevelModuleParam) {
			// A null argument throws at once rather than being left for build to replace with a
			// default.
			this.languageLevelModule = Preconditions.checkNotNull(languageLevelModuleParam);
			return this;
		}

		public Builder languageLevelDeps(LanguageLevelDeps languageLevelDepsParam) {
			this.languageLevelDeps = Preconditions.checkNotNull(languageLevelDepsParam);
			return this;
		}

		public LanguageLevelComponent build() {
			if (languageLevelModule == null) {
				this.languageLevelModule = new LanguageLevelModule();
			}
			// Throws IllegalStateException when languageLevelDeps was never called, because the
			// component has no default for the host's deps.
			Preconditions.checkBuilderRequirement(languageLevelDeps, LanguageLevelDeps.class);
			return new LanguageLevelComponentImpl(languageLevelModule, languageLevelDeps);
		}
	}
}
