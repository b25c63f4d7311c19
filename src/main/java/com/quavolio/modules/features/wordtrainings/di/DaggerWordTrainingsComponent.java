/*
 * Builds the word-training component. The Builder collects the WordTrainingListConfig module and
 * the AppComponent, and build passes both to the component implementation. Each getPresenter call
 * asks AppComponent for the three repositories and the guide interactor, then has the module
 * create a presenter from them.
 */
package com.quavolio.modules.features.wordtrainings.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWordTrainingsComponent {
	private DaggerWordTrainingsComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class WordTrainingsComponentImpl implements WordTrainingsComponent {

		private final WordTrainingsComponentImpl wordTrainingsComponentImpl = this;

		private final WordTrainingListConfig wordTrainingListConfig;

		private final AppComponent appComponent;

		private WordTrainingsComponentImpl(WordTrainingListConfig wordTrainingListConfigParam, AppComponent appComponentParam) {
			this.wordTrainingListConfig = wordTrainingListConfigParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public WordTrainingsPresenter getPresenter() {
			// No instance is cached, so every call builds a new presenter.
			// checkNotNullFromComponent throws if AppComponent returns null for any dependency.
			return WordTrainingListConfig_ProvidePresenterFactory.providePresenter(wordTrainingListConfig, Preconditions.checkNotNullFromComponent(appComponent.provideWordTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSelectedRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideLeoGuideInteractor()));
		}
	}

	public static final class Builder {
		private WordTrainingListConfig wordTrainingListConfig;

		private AppComponent appComponent;

		private Builder() {}

		public Builder wordTrainingListConfig(WordTrainingListConfig wordTrainingListConfigParam) {
			// A null argument throws at once rather than at build time.
			this.wordTrainingListConfig = Preconditions.checkNotNull(wordTrainingListConfigParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public WordTrainingsComponent build() {
			// build throws if either setter was never called, naming the missing type.
			Preconditions.checkBuilderRequirement(wordTrainingListConfig, WordTrainingListConfig.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new WordTrainingsComponentImpl(wordTrainingListConfig, appComponent);
		}
	}
}
