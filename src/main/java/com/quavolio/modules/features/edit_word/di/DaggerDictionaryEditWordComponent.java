/*
 * Builds the edit-word component: Builder collects the module and the app component, and build()
 * supplies a new DictionaryEditWordModule when none was given but refuses to run without the app
 * component. The component's inject sets the fragment's factory field. Every call builds a fresh
 * ViewModel factory from the module, feeding it the word repository and the search-and-translate
 * repository taken from the app component at that moment.
 */
package com.quavolio.modules.features.edit_word.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.edit_word.presentation.DictionaryEditWordFragment;
import com.quavolio.modules.features.edit_word.presentation.DictionaryEditWordFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDictionaryEditWordComponent {
	private DaggerDictionaryEditWordComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class DictionaryEditWordComponentImpl implements DictionaryEditWordComponent {

		private final DictionaryEditWordComponentImpl dictionaryEditWordComponentImpl = this;

		private final DictionaryEditWordModule dictionaryEditWordModule;

		private final AppComponent appComponent;

		private DictionaryEditWordComponentImpl(DictionaryEditWordModule dictionaryEditWordModuleParam, AppComponent appComponentParam) {
			this.dictionaryEditWordModule = dictionaryEditWordModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(DictionaryEditWordFragment fragment) {
			injectDictionaryEditWordFragment(fragment);
		}

		private DictionaryEditWordFragment injectDictionaryEditWordFragment(DictionaryEditWordFragment instance) {
			// Both repositories are asked of the app component on each injection.
			// checkNotNullFromComponent throws a NullPointerException if either comes back null,
			// so a null never reaches the ViewModel.
			DictionaryEditWordFragment_MembersInjector.injectFactory(instance, DictionaryEditWordModule_ProvideViewModelFactoryFactory.provideViewModelFactory(dictionaryEditWordModule, Preconditions.checkNotNullFromComponent(appComponent.providesWordRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideDictionarySearchAndTranslateRepository())));
			return instance;
		}
	}

	public static final class Builder {
		private DictionaryEditWordModule dictionaryEditWordModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder dictionaryEditWordModule(DictionaryEditWordModule dictionaryEditWordModuleParam) {
			// A null module is rejected here rather than at build(); leaving this setter uncalled
			// is what gets the default module.
			this.dictionaryEditWordModule = Preconditions.checkNotNull(dictionaryEditWordModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public DictionaryEditWordComponent build() {
			if (dictionaryEditWordModule == null) {
				this.dictionaryEditWordModule = new DictionaryEditWordModule();
			}
			// Throws IllegalStateException when appComponent() was never called, since the
			// repositories can only come from it.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DictionaryEditWordComponentImpl(dictionaryEditWordModule, appComponent);
		}
	}
}
