/*
 * Builds the catalog component that injects WordSetCollectionFragment. The Builder needs only an
 * AppComponent. build() creates the WordSetCatalogModule itself and passes both to
 * WordSetCatalogComponentImpl. On inject(), the Impl makes a new ViewModelProvider.Factory from
 * the AppComponent's wordsets and selected repositories, then sets it on the fragment together
 * with the remote config source.
 */
package com.quavolio.modules.features.wordset.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.wordset.presentation.collection.WordSetCollectionFragment;
import com.quavolio.modules.features.wordset.presentation.collection.WordSetCollectionFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWordSetCatalogComponent {
	private DaggerWordSetCatalogComponent() {
	}

	public static WordSetCatalogComponent.Builder builder() {
		return new Builder();
	}

	private static final class Builder implements WordSetCatalogComponent.Builder {
		private AppComponent appComponent;

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public WordSetCatalogComponent build() {
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			// The module is always constructed here, because the Builder offers no way to supply
			// one.
			return new WordSetCatalogComponentImpl(new WordSetCatalogModule(), appComponent);
		}
	}

	private static final class WordSetCatalogComponentImpl implements WordSetCatalogComponent {

		private final WordSetCatalogComponentImpl wordSetCatalogComponentImpl = this;

		private final WordSetCatalogModule wordSetCatalogModule;

		private final AppComponent appComponent;

		private WordSetCatalogComponentImpl(WordSetCatalogModule wordSetCatalogModuleParam, AppComponent appComponentParam) {
			this.wordSetCatalogModule = wordSetCatalogModuleParam;
			this.appComponent = appComponentParam;

		}

		private ViewModelProvider.Factory factory() {
			// Each call returns a new factory. checkNotNullFromComponent throws
			// NullPointerException if either repository from the AppComponent is null.
			return WordSetCatalogModule_ProvideViewModelFactoryFactory.provideViewModelFactory(wordSetCatalogModule, Preconditions.checkNotNullFromComponent(appComponent.providesWordsetsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedRepository()));
		}

		@Override
		public void inject(WordSetCollectionFragment fragment) {
			injectWordSetCollectionFragment(fragment);
		}

		private WordSetCollectionFragment injectWordSetCollectionFragment(WordSetCollectionFragment instance) {
			// The factory is set before the remote config source. Both go through the generated
			// members injector, which sets the fragment's injected members.
			WordSetCollectionFragment_MembersInjector.injectFactory(instance, factory());
			WordSetCollectionFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.frcDataSource()));
			return instance;
		}
	}
}
