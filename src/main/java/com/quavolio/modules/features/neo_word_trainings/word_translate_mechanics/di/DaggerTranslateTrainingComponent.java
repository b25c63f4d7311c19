/*
 * Implements TranslateTrainingComponent. The builder gathers the app component, the training mode
 * and optionally the module, and build() yields a component whose inject fills the fragment's two
 * fields. Each inject call builds a fresh ViewModelProvider.Factory from the mode and three
 * repositories taken from the app component, then sets the media manager. Nothing is cached
 * between calls.
 */
package com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TrainingMode;
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment;
import com.quavolio.modules.features.neo_word_trainings.word_translate_mechanics.presentation.TranslateTrainingFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerTranslateTrainingComponent {
	private DaggerTranslateTrainingComponent() {
	}

	public static TranslateTrainingComponent.Builder builder() {
		return new Builder();
	}

	private static final class TranslateTrainingComponentImpl implements TranslateTrainingComponent {

		private final TranslateTrainingComponentImpl translateTrainingComponentImpl = this;

		private final TranslateTrainingModule translateTrainingModule;

		private final AppComponent appComponent;

		private final TrainingMode trainingMode;

		/**
		 * Only stores the three inputs. The repositories are read from appComponent on each
		 * injection, not here.
		 */
		private TranslateTrainingComponentImpl(TranslateTrainingModule translateTrainingModuleParam, AppComponent appComponentParam, TrainingMode trainingModeParam) {
			this.translateTrainingModule = translateTrainingModuleParam;
			this.appComponent = appComponentParam;
			this.trainingMode = trainingModeParam;

		}

		@Override
		public void inject(TranslateTrainingFragment fragment) {
			injectTranslateTrainingFragment(fragment);
		}

		private TranslateTrainingFragment injectTranslateTrainingFragment(TranslateTrainingFragment instance) {
			// checkNotNullFromComponent throws if the app component returns null for any
			// repository, so a missing binding fails at injection time rather than later inside
			// the view model.
			TranslateTrainingFragment_MembersInjector.injectFactory(instance, TranslateTrainingModule_ProvideViewModelFactoryFactory.provideViewModelFactory(translateTrainingModule, trainingMode, Preconditions.checkNotNullFromComponent(appComponent.providesWordTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository())));
			TranslateTrainingFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
			return instance;
		}
	}

	private static final class Builder implements TranslateTrainingComponent.Builder {
		private TranslateTrainingModule translateTrainingModule;

		private AppComponent appComponent;

		private TrainingMode trainingMode;

		private Builder() {}

		@Override
		public Builder translateTrainingModule(TranslateTrainingModule translateTrainingModuleParam) {
			// checkNotNull rejects null right away, so a null argument fails at this call rather
			// than at build().
			this.translateTrainingModule = Preconditions.checkNotNull(translateTrainingModuleParam);
			return this;
		}

		@Override
		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		@Override
		public Builder trainingMode(TrainingMode trainingModeParam) {
			this.trainingMode = Preconditions.checkNotNull(trainingModeParam);
			return this;
		}

		@Override
		public TranslateTrainingComponent build() {
			// The module holds no state, so it may be left out, and build() then creates one.
			if (translateTrainingModule == null) {
				this.translateTrainingModule = new TranslateTrainingModule();
			}
			// appComponent and trainingMode have no default. build() throws an
			// IllegalStateException naming the missing type if either was not set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			Preconditions.checkBuilderRequirement(trainingMode, TrainingMode.class);
			return new TranslateTrainingComponentImpl(translateTrainingModule, appComponent, trainingMode);
		}
	}
}
