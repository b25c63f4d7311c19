/*
 * Builds the word card mechanic's component on top of an AppComponent. The Builder collects the
 * app component and an optional module, and build() passes both to the private implementation. Its
 * inject asks the app component for the word training, sound files and sound volume repositories
 * and the media manager, turns the three repositories into a view model factory, and writes the
 * factory and the manager into the fragment.
 */
package com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment;
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWordCardTrainingComponent {
	private DaggerWordCardTrainingComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class WordCardTrainingComponentImpl implements WordCardTrainingComponent {

		private final WordCardTrainingComponentImpl wordCardTrainingComponentImpl = this;

		private final WordCardTrainingModule wordCardTrainingModule;

		private final AppComponent appComponent;

		private WordCardTrainingComponentImpl(WordCardTrainingModule wordCardTrainingModuleParam, AppComponent appComponentParam) {
			this.wordCardTrainingModule = wordCardTrainingModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(WordCardTrainingFragment fragment) {
			injectWordCardTrainingFragment(fragment);
		}

		private WordCardTrainingFragment injectWordCardTrainingFragment(WordCardTrainingFragment instance) {
			// Nothing is kept between calls: each inject fetches the dependencies again and builds
			// a new factory, and a null from the app component stops injection with a
			// NullPointerException before the field it was meant for is set.
			WordCardTrainingFragment_MembersInjector.injectFactory(instance, WordCardTrainingModule_ProvideViewModelFactoryFactory.provideViewModelFactory(wordCardTrainingModule, Preconditions.checkNotNullFromComponent(appComponent.providesWordTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository())));
			WordCardTrainingFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
			return instance;
		}
	}

	public static final class Builder {
		private WordCardTrainingModule wordCardTrainingModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder wordCardTrainingModule(WordCardTrainingModule wordCardTrainingModuleParam) {
			// Rejects null at once with a NullPointerException instead of waiting for build().
			this.wordCardTrainingModule = Preconditions.checkNotNull(wordCardTrainingModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public WordCardTrainingComponent build() {
			// The module has no state, so a new one is made when none was given.
			if (wordCardTrainingModule == null) {
				this.wordCardTrainingModule = new WordCardTrainingModule();
			}
			// Throws IllegalStateException when appComponent(...) was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new WordCardTrainingComponentImpl(wordCardTrainingModule, appComponent);
		}
	}
}
