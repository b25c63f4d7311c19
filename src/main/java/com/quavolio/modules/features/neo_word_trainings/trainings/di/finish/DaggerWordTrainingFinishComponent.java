/*
 * Dagger implementation of WordTrainingFinishComponent. builder() returns a Builder that collects
 * the module, app component and training type, and build checks them and creates
 * WordTrainingFinishComponentImpl. Its inject fetches the brainstorm repository from the app
 * component, turns it into a view model factory through the module, and sets that factory on the
 * fragment.
 */
package com.quavolio.modules.features.neo_word_trainings.trainings.di.finish;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining;
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment;
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.finish.WordTrainingFinishFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWordTrainingFinishComponent {
	/**
	 * There are no instances; builder() is the only entry.
	 */
	private DaggerWordTrainingFinishComponent() {
	}

	public static WordTrainingFinishComponent.Builder builder() {
		return new Builder();
	}

	private static final class WordTrainingFinishComponentImpl implements WordTrainingFinishComponent {

		private final WordTrainingFinishComponentImpl wordTrainingFinishComponentImpl = this;

		private final WordTrainingFinishModule wordTrainingFinishModule;

		private final AppComponent appComponent;

		private WordTrainingFinishComponentImpl(WordTrainingFinishModule wordTrainingFinishModuleParam, AppComponent appComponentParam, WordTraining.Type trainingTypeParam) {
			this.wordTrainingFinishModule = wordTrainingFinishModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(WordTrainingFinishFragment fragment) {
			injectWordTrainingFinishFragment(fragment);
		}

		/**
		 * A new factory is built on every inject, so two fragments never share one.
		 */
		private WordTrainingFinishFragment injectWordTrainingFinishFragment(WordTrainingFinishFragment instance) {
			// checkNotNullFromComponent throws NullPointerException if the app component returns a
			// null repository.
			WordTrainingFinishFragment_MembersInjector.injectFactory(instance, WordTrainingFinishModule_ProvideViewModelFactoryFactory.provideViewModelFactory(wordTrainingFinishModule, Preconditions.checkNotNullFromComponent(appComponent.provideBrainstormRepository())));
			return instance;
		}
	}

	/**
	 * Each setter returns this for chaining, and a repeated call overwrites the earlier value.
	 */
	private static final class Builder implements WordTrainingFinishComponent.Builder {
		private WordTrainingFinishModule wordTrainingFinishModule;

		private AppComponent appComponent;

		private WordTraining.Type trainingType;

		private Builder() {}

		@Override
		public Builder wordTrainingFinishModule(WordTrainingFinishModule wordTrainingFinishModuleParam) {
			// A null argument throws NullPointerException here at once, not later at build.
			this.wordTrainingFinishModule = Preconditions.checkNotNull(wordTrainingFinishModuleParam);
			return this;
		}

		@Override
		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		@Override
		public Builder trainingType(WordTraining.Type trainingTypeParam) {
			this.trainingType = Preconditions.checkNotNull(trainingTypeParam);
			return this;
		}

		@Override
		public WordTrainingFinishComponent build() {
			// The module has a no-argument constructor, so the caller may leave it out.
			if (wordTrainingFinishModule == null) {
				this.wordTrainingFinishModule = new WordTrainingFinishModule();
			}
			// Throws IllegalStateException naming the missing class if appComponent or
			// trainingType was never set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			Preconditions.checkBuilderRequirement(trainingType, WordTraining.Type.class);
			return new WordTrainingFinishComponentImpl(wordTrainingFinishModule, appComponent, trainingType);
		}
	}
}
