/*
 * Dagger's implementation of LanguageComponent. The Builder requires the app component and takes
 * an optional LanguageModule, creating a new module when none is given. The built component makes
 * ProfileAllLanguagePresenter through the module's factory, supplying the language repository from
 * the app component.
 */
package com.quavolio.modules.features.language.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLanguageComponent {
	private DaggerLanguageComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class LanguageComponentImpl implements LanguageComponent {

		private final LanguageComponentImpl languageComponentImpl = this;

		private final LanguageModule languageModule;

		private final AppComponent appComponent;

		private LanguageComponentImpl(LanguageModule languageModuleParam, AppComponent appComponentParam) {
			this.languageModule = languageModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public ProfileAllLanguagePresenter provideAllLanguagePresenter() {
			// Nothing is cached, so each call builds a new presenter. A null repository from the
			// app component fails here.
			return LanguageModule_ProvideAllLanguagePresenterFactory.provideAllLanguagePresenter(languageModule, Preconditions.checkNotNullFromComponent(appComponent.provideLanguageRepository()));
		}
	}

	public static final class Builder {
		private LanguageModule languageModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder languageModule(LanguageModule languageModuleParam) {
			// A null argument fails at once with NullPointerException.
			this.languageModule = Preconditions.checkNotNull(languageModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public LanguageComponent build() {
			if (languageModule == null) {
				this.languageModule = new LanguageModule();
			}
			// Throws IllegalStateException when appComponent() was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LanguageComponentImpl(languageModule, appComponent);
		}
	}
}
