/*
 * Builds the audio mechanic's component on top of an AppComponent. The Builder collects the app
 * component and an optional module, and build() passes both to the private implementation. Its
 * inject asks the app component for the word training, sound files and sound volume repositories
 * and the media manager, turns the three repositories into a view model factory, and writes the
 * factory and the manager into the fragment.
 */
package com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment;
import com.quavolio.modules.features.neo_word_trainings.word_audition_mechanics.presentation.AudioTrainingFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerAudioTrainingComponent {
	private DaggerAudioTrainingComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static final class AudioTrainingComponentImpl implements AudioTrainingComponent {

		private final AudioTrainingComponentImpl audioTrainingComponentImpl = this;

		private final AudioTrainingModule audioTrainingModule;

		private final AppComponent appComponent;

		private AudioTrainingComponentImpl(AudioTrainingModule audioTrainingModuleParam, AppComponent appComponentParam) {
			this.audioTrainingModule = audioTrainingModuleParam;
			this.appComponent = appComponentParam;

		}

		@Override
		public void inject(AudioTrainingFragment fragment) {
			injectAudioTrainingFragment(fragment);
		}

		private AudioTrainingFragment injectAudioTrainingFragment(AudioTrainingFragment instance) {
			// Nothing is kept between calls: each inject fetches the dependencies again and builds
			// a new factory, and a null from the app component stops injection with a
			// NullPointerException before the field it was meant for is set.
			AudioTrainingFragment_MembersInjector.injectFactory(instance, AudioTrainingModule_ProvideViewModelFactoryFactory.provideViewModelFactory(audioTrainingModule, Preconditions.checkNotNullFromComponent(appComponent.providesWordTrainingRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository()), Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository())));
			AudioTrainingFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
			return instance;
		}
	}

	public static final class Builder {
		private AudioTrainingModule audioTrainingModule;

		private AppComponent appComponent;

		private Builder() {}

		public Builder audioTrainingModule(AudioTrainingModule audioTrainingModuleParam) {
			// Rejects null at once with a NullPointerException instead of waiting for build().
			this.audioTrainingModule = Preconditions.checkNotNull(audioTrainingModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam) {
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		public AudioTrainingComponent build() {
			// The module has no state, so a new one is made when none was given.
			if (audioTrainingModule == null) {
				this.audioTrainingModule = new AudioTrainingModule();
			}
			// Throws IllegalStateException when appComponent(...) was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new AudioTrainingComponentImpl(audioTrainingModule, appComponent);
		}
	}
}
