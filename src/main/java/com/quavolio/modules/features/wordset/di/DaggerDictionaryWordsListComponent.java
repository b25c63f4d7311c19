/*
 * Builds the user dictionary presenters from an AppComponent and two modules. builder() returns a
 * Builder that collects the AppComponent and the modules, checks them in build() and passes them
 * to DictionaryWordsListComponentImpl. The Impl caches nothing. Each presenter getter goes through
 * the private factory methods, which take repositories from the AppComponent and pass them through
 * the static methods of the module factory classes. So each getter call, and each nested step
 * inside one, builds new interactors and a new presenter.
 */
package com.quavolio.modules.features.wordset.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryFilterInteractor;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor;
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryWordsSearchAndTranslateInteractor;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDictionaryWordsListComponent {
	private DaggerDictionaryWordsListComponent() {
	}

	/**
	 * Returns an empty Builder. The caller must set appComponent and wordsetFilterModule before
	 * calling build().
	 */
	public static DictionaryWordsListComponent.Builder builder() {
		return new Builder();
	}

	private static final class Builder implements DictionaryWordsListComponent.Builder {
		private AppComponent appComponent;

		private WordsetFilterModule wordsetFilterModule;

		private UserDictionaryModule userDictionaryModule;

		@Override
		public Builder appComponent(AppComponent appComponent) {
			// Each setter throws NullPointerException on a null argument. A setter that is never
			// called is only caught in build().
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public Builder wordsetFilterModule(WordsetFilterModule module) {
			this.wordsetFilterModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder userDictionaryModule(UserDictionaryModule module) {
			this.userDictionaryModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public DictionaryWordsListComponent build() {
			// wordsetFilterModule has no default, so if it is unset, checkBuilderRequirement
			// throws IllegalStateException. UserDictionaryModule has a no-argument constructor, so
			// an unset one is created here instead.
			Preconditions.checkBuilderRequirement(wordsetFilterModule, WordsetFilterModule.class);
			if (userDictionaryModule == null) {
				this.userDictionaryModule = new UserDictionaryModule();
			}
			// The AppComponent is required too, and an unset one makes this line throw
			// IllegalStateException.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DictionaryWordsListComponentImpl(wordsetFilterModule, userDictionaryModule, appComponent);
		}
	}

	private static final class DictionaryWordsListComponentImpl implements DictionaryWordsListComponent {

		private final DictionaryWordsListComponentImpl dictionaryWordsListComponentImpl = this;

		private final WordsetFilterModule wordsetFilterModule;

		private final UserDictionaryModule userDictionaryModule;

		private final AppComponent appComponent;

		private DictionaryWordsListComponentImpl(WordsetFilterModule wordsetFilterModuleParam, UserDictionaryModule userDictionaryModuleParam, AppComponent appComponentParam) {
			this.wordsetFilterModule = wordsetFilterModuleParam;
			this.userDictionaryModule = userDictionaryModuleParam;
			this.appComponent = appComponentParam;

		}

		/**
		 * Builds a new filter interactor from the AppComponent's memory-with-disk cache source.
		 * checkNotNullFromComponent throws NullPointerException if the AppComponent returns null.
		 */
		private IDictionaryFilterInteractor dictionaryFilterInteractor() {
			return WordsetFilterModule_ProvideFilterInteractorFactory.provideFilterInteractor(wordsetFilterModule, Preconditions.checkNotNullFromComponent(appComponent.memoryWithDiskCacheSource()));
		}

		/**
		 * Builds a new dictionary interactor and calls dictionaryFilterInteractor() for a new
		 * filter interactor each time. providesSelectedDictionaryRepository fills the module's
		 * selectedWordsRepository parameter.
		 */
		private IDictionaryInteractor dictionaryInteractor() {
			return UserDictionaryModule_ProvideDictionaryInteractorFactory.provideDictionaryInteractor(userDictionaryModule, Preconditions.checkNotNullFromComponent(appComponent.providesDicitionaryRepository()), Preconditions.checkNotNullFromComponent(appComponent.providesWordRepository()), Preconditions.checkNotNullFromComponent(appComponent.providesSelectedDictionaryRepository()), dictionaryFilterInteractor());
		}

		/**
		 * Passes six dependencies in the module's parameter order. provideSelectedRepository fills
		 * selectedWordSetRepository, and provideSelectedWordRepository fills
		 * selectedWordRepository. The dictionary interactor comes from a nested
		 * dictionaryInteractor() call.
		 */
		private IDictionaryWordsSearchAndTranslateInteractor dictionaryWordsSearchAndTranslateInteractor() {
			return UserDictionaryModule_ProvideSearchInteractorFactory.provideSearchInteractor(userDictionaryModule, Preconditions.checkNotNullFromComponent(appComponent.provideDictionarySearchAndTranslateRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedWordRepository()), Preconditions.checkNotNullFromComponent(appComponent.providesWordsetsRepository()), Preconditions.checkNotNullFromComponent(appComponent.providesSelectedDictionaryRepository()), dictionaryInteractor());
		}

		@Override
		public DictionaryWordsListPresenter getDictionaryWordsPresenter() {
			// Each call returns a new presenter with its own dictionary interactor and the
			// AppComponent's guide interactor.
			return UserDictionaryModule_ProvideDictionaryWordsListPresenterFactory.provideDictionaryWordsListPresenter(userDictionaryModule, dictionaryInteractor(), Preconditions.checkNotNullFromComponent(appComponent.provideLeoGuideInteractor()));
		}

		@Override
		public DictionaryWordsListSearchPresenter getDictionaryWordsSearchPresenter() {
			// dictionaryInteractor() runs here and again inside the search interactor. So the
			// dictionary interactor the presenter holds is a different object from the one the
			// search interactor holds.
			return UserDictionaryModule_ProvideDictionaryWordsSearchPresenterFactory.provideDictionaryWordsSearchPresenter(userDictionaryModule, dictionaryWordsSearchAndTranslateInteractor(), dictionaryInteractor(), Preconditions.checkNotNullFromComponent(appComponent.provideDictionarySearchAndTranslateRepository()));
		}

		@Override
		public DictionaryWordsListPresenterEditMode getDictionaryWordsEditModePresenter() {
			// Builds this presenter by calling the module directly. It applies the same null check
			// that the static factories use.
			return Preconditions.checkNotNullFromProvides(userDictionaryModule.provideDictionaryWordsEditModePresenter(dictionaryInteractor()));
		}

		@Override
		public WordsetUsersSetListPresenter getWordsetUsersSetListPresenter() {
			// Here too, the AppComponent's provideSelectedRepository fills the module's
			// selectedWordSetRepository parameter.
			return Preconditions.checkNotNullFromProvides(userDictionaryModule.provideWordsetUsersSetListPresenter(Preconditions.checkNotNullFromComponent(appComponent.providesWordsetsRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedRepository())));
		}
	}
}
