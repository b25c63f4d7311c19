/*
 * Builds a WordTrainingV2Component from an AppComponent and carries out its field injection. The
 * Builder checks that an AppComponent was given. The component then wires its providers once in
 * initialize: three small provider classes read repositories from the AppComponent, the sound
 * use-case factories wrap two of them, and the view model factory sits on top. The activity gets a
 * WordTrainingV2ViewModel.Factory, while the two mechanic fragments get a MediaManager read
 * straight from the AppComponent.
 */
package com.quavolio.next.ui.word_training.v2.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase_Factory;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase_Factory;
import com.quavolio.next.ui.word_training.v2.WordTrainingV2Activity;
import com.quavolio.next.ui.word_training.v2.WordTrainingV2Activity_MembersInjector;
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel;
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel_Factory;
import com.quavolio.next.ui.word_training.v2.WordTrainingV2ViewModel_Factory_Impl;
import com.quavolio.next.ui.word_training.v2.mechanics.puzzle.WordCardPuzzleMechanicsFragment;
import com.quavolio.next.ui.word_training.v2.mechanics.puzzle.WordCardPuzzleMechanicsFragment_MembersInjector;
import com.quavolio.next.ui.word_training.v2.mechanics.translation.WordTranslateMechanicsFragment;
import com.quavolio.next.ui.word_training.v2.mechanics.translation.WordTranslateMechanicsFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWordTrainingV2Component {
  private DaggerWordTrainingV2Component() {
  }

  public static WordTrainingV2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WordTrainingV2Component.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null component fails here at once with NullPointerException rather than later in build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public WordTrainingV2Component build() {
      // build throws if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WordTrainingV2ComponentImpl(appComponent);
    }
  }

  private static final class WordTrainingV2ComponentImpl implements WordTrainingV2Component {
    private final AppComponent appComponent;

    private final WordTrainingV2ComponentImpl wordTrainingV2ComponentImpl = this;

    private Provider<NextWordTrainingRepository> provideNextWordTrainingRepositoryProvider;

    private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

    private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

    private WordTrainingV2ViewModel_Factory wordTrainingV2ViewModelProvider;

    private Provider<WordTrainingV2ViewModel.Factory> factoryProvider;

    private WordTrainingV2ComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // All providers are created here, before any inject call can use them.
      initialize(appComponentParam);
    }

    private void initialize(final AppComponent appComponentParam) {
      this.provideNextWordTrainingRepositoryProvider = new ProvideNextWordTrainingRepositoryProvider(appComponentParam);
      this.provideSoundVolumeRepositoryProvider = new ProvideSoundVolumeRepositoryProvider(appComponentParam);
      this.provideSoundFilesRepositoryProvider = new ProvideSoundFilesRepositoryProvider(appComponentParam);
      // The repository provider fields are read at this point, so the three assignments above must
      // come first.
      this.wordTrainingV2ViewModelProvider = WordTrainingV2ViewModel_Factory.create(provideNextWordTrainingRepositoryProvider, GetSoundVolumeListenerUseCase_Factory.create(provideSoundVolumeRepositoryProvider), GetSoundFileUseCase_Factory.create(provideSoundFilesRepositoryProvider));
      // The Impl is created once here, so every factoryProvider.get() returns that same factory.
      this.factoryProvider = WordTrainingV2ViewModel_Factory_Impl.createFactoryProvider(wordTrainingV2ViewModelProvider);
    }

    @Override
    public void inject(WordTrainingV2Activity activity) {
      injectWordTrainingV2Activity(activity);
    }

    @Override
    public void inject(WordCardPuzzleMechanicsFragment fragment) {
      injectWordCardPuzzleMechanicsFragment(fragment);
    }

    @Override
    public void inject(WordTranslateMechanicsFragment fragment) {
      injectWordTranslateMechanicsFragment(fragment);
    }

    private WordTrainingV2Activity injectWordTrainingV2Activity(WordTrainingV2Activity instance) {
      // The activity receives only the factory; the view model itself is made later through it,
      // with a SavedStateHandle.
      WordTrainingV2Activity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private WordCardPuzzleMechanicsFragment injectWordCardPuzzleMechanicsFragment(
        WordCardPuzzleMechanicsFragment instance) {
      // Both fragments read MediaManager from the AppComponent on each injection, and a null from
      // it throws.
      WordCardPuzzleMechanicsFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
      return instance;
    }

    private WordTranslateMechanicsFragment injectWordTranslateMechanicsFragment(
        WordTranslateMechanicsFragment instance) {
      WordTranslateMechanicsFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
      return instance;
    }

    /**
     * Each of the three provider classes asks the AppComponent again on every get, with no
     * caching, and throws NullPointerException if it returns null.
     */
    private static final class ProvideNextWordTrainingRepositoryProvider implements Provider<NextWordTrainingRepository> {
      private final AppComponent appComponent;

      ProvideNextWordTrainingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NextWordTrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideNextWordTrainingRepository());
      }
    }

    /**
     * Supplies the repository that GetSoundVolumeListenerUseCase is built from.
     */
    private static final class ProvideSoundVolumeRepositoryProvider implements Provider<SoundVolumeRepository> {
      private final AppComponent appComponent;

      ProvideSoundVolumeRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SoundVolumeRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository());
      }
    }

    /**
     * Supplies the MediaFilesRepository that GetSoundFileUseCase is built from.
     */
    private static final class ProvideSoundFilesRepositoryProvider implements Provider<MediaFilesRepository> {
      private final AppComponent appComponent;

      ProvideSoundFilesRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MediaFilesRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository());
      }
    }
  }
}
