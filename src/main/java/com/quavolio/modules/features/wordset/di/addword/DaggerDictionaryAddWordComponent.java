/*
 * Builds and holds the add-word component. The builder collects the screen type, an optional
 * DictionaryAddWordModule and the required AppComponent, and build() checks them before creating
 * the component. The component injects DictionaryAddWordFragment and WordSetListDialogFragment
 * with a view model factory that factory() makes from the module and three repositories taken from
 * AppComponent. Nothing is cached, so each inject call builds a new factory.
 */
package com.quavolio.modules.features.wordset.di.addword;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordFragment;
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordFragment_MembersInjector;
import com.quavolio.modules.features.wordset.presentation.addword.WordSetListDialogFragment;
import com.quavolio.modules.features.wordset.presentation.addword.WordSetListDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDictionaryAddWordComponent {
	private DaggerDictionaryAddWordComponent() {
	}

	public static DictionaryAddWordComponent.Builder builder() {
		return new Builder();
	}

	private static final class Builder implements DictionaryAddWordComponent.Builder {
		/**
		 * build() requires this to be set even though the component is created from the module and
		 * AppComponent alone.
		 */
		private String screenType;

		private DictionaryAddWordModule dictionaryAddWordModule;

		private AppComponent appComponent;

		@Override
		public Builder screenType(String screenType) {
			// A null screen type throws here, at the setter, instead of later in build().
			this.screenType = Preconditions.checkNotNull(screenType);
			return this;
		}

		@Override
		public Builder dictionaryAddWordModule(DictionaryAddWordModule module) {
			this.dictionaryAddWordModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public DictionaryAddWordComponent build() {
			// Throws IllegalStateException if screenType() was never called.
			Preconditions.checkBuilderRequirement(screenType, String.class);
			// The module has a no-argument constructor, so a default one is created when the
			// caller supplies none.
			if (dictionaryAddWordModule == null) {
				this.dictionaryAddWordModule = new DictionaryAddWordModule();
			}
			// AppComponent is the only source of the repositories, so build() fails if it was not
			// set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DictionaryAddWordComponentImpl(dictionaryAddWordModule, appComponent);
		}
	}

	private static final class DictionaryAddWordComponentImpl implements DictionaryAddWordComponent {

		private final DictionaryAddWordComponentImpl dictionaryAddWordComponentImpl = this;

		private final DictionaryAddWordModule dictionaryAddWordModule;

		private final AppComponent appComponent;

		private DictionaryAddWordComponentImpl(DictionaryAddWordModule dictionaryAddWordModuleParam, AppComponent appComponentParam) {
			this.dictionaryAddWordModule = dictionaryAddWordModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * Reads the words search-and-translate, word sets and selected-word-set repositories from
		 * AppComponent at each call. checkNotNullFromComponent throws if AppComponent returns null
		 * for any of them.
		 */
		private ViewModelProvider.Factory factory() {
			return DictionaryAddWordModule_ProvideViewModelFactoryFactory.provideViewModelFactory(dictionaryAddWordModule, Preconditions.checkNotNullFromComponent(appComponent.provideDictionarySearchAndTranslateRepository()), Preconditions.checkNotNullFromComponent(appComponent.providesWordsetsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedRepository()));
		}

		@Override
		public void inject(DictionaryAddWordFragment fragment) {
			injectDictionaryAddWordFragment(fragment);
		}

		@Override
		public void inject(WordSetListDialogFragment fragment) {
			injectWordSetListDialogFragment(fragment);
		}

		private DictionaryAddWordFragment injectDictionaryAddWordFragment(DictionaryAddWordFragment instance) {
			// factory() runs again here, so this fragment gets its own factory instance.
			DictionaryAddWordFragment_MembersInjector.injectFactory(instance, factory());
			return instance;
		}

		private WordSetListDialogFragment injectWordSetListDialogFragment(WordSetListDialogFragment instance) {
			// This fragment also gets a factory instance of its own, separate from the add-word
			// fragment's.
			WordSetListDialogFragment_MembersInjector.injectFactory(instance, factory());
			return instance;
		}
	}
}
