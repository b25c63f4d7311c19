/*
 * Builds the word card training component from an AppComponent and injects
 * NextWordCardTrainingMechanicsFragment. The builder accepts only a non-null AppComponent, and
 * build fails if none was set. The implementation then wires a chain of providers in initialize:
 * repositories fetched from the AppComponent feed the two sound use cases, which feed the view
 * model and its ViewModel-typed map entry. inject writes into the fragment a ViewModelFactory
 * holding that single map entry, together with the AppComponent's MediaManager.
 */
package com.quavolio.next.ui.word_training.mechanics.word_card.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.app.manager.MediaManager;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import com.quavolio.next.data.repository.word_training.NextWordTrainingRepository;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundFileUseCase_Factory;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase_Factory;
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingMechanicsFragment;
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingMechanicsFragment_MembersInjector;
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingViewModel;
import com.quavolio.next.ui.word_training.mechanics.word_card.presentation.NextWordCardTrainingViewModel_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNextWordCardTrainingComponent {
  // Not instantiable; builder() is the only way in.
  private DaggerNextWordCardTrainingComponent() {
  }

  public static NextWordCardTrainingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NextWordCardTrainingComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // Fails at once on null rather than at build time.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public NextWordCardTrainingComponent build() {
      // Throws if appComponent was never called, since the component cannot be built without it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NextWordCardTrainingComponentImpl(appComponent);
    }
  }

  private static final class NextWordCardTrainingComponentImpl implements NextWordCardTrainingComponent {
    private final AppComponent appComponent;

    private final NextWordCardTrainingComponentImpl nextWordCardTrainingComponentImpl = this;

    /**
     * The provider fields are set only in initialize, which the constructor calls, so each is
     * non-null once construction ends.
     */
    private Provider<NextWordTrainingRepository> provideNextWordTrainingRepositoryProvider;

    private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

    private Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider;

    private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

    private Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider;

    private Provider<NextWordCardTrainingViewModel> nextWordCardTrainingViewModelProvider;

    private Provider<ViewModel> provideNextWordCardTrainingViewModelProvider;

    private NextWordCardTrainingComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);
    }

    /**
     * Holds one entry, keyed by NextWordCardTrainingViewModel's class; a ViewModelFactory asked
     * for any other class finds nothing in this map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(NextWordCardTrainingViewModel.class, provideNextWordCardTrainingViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory and map are made on each call, that is once per injected fragment.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each provider is built from those assigned above it, so moving a line up
     * would pass a null provider.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideNextWordTrainingRepositoryProvider = new ProvideNextWordTrainingRepositoryProvider(appComponentParam);
      this.provideSoundVolumeRepositoryProvider = new ProvideSoundVolumeRepositoryProvider(appComponentParam);
      this.getSoundVolumeListenerUseCaseProvider = GetSoundVolumeListenerUseCase_Factory.create(provideSoundVolumeRepositoryProvider);
      this.provideSoundFilesRepositoryProvider = new ProvideSoundFilesRepositoryProvider(appComponentParam);
      this.getSoundFileUseCaseProvider = GetSoundFileUseCase_Factory.create(provideSoundFilesRepositoryProvider);
      // This view model provider keeps no instance, so each get on it builds a new
      // NextWordCardTrainingViewModel.
      this.nextWordCardTrainingViewModelProvider = NextWordCardTrainingViewModel_Factory.create(provideNextWordTrainingRepositoryProvider, getSoundVolumeListenerUseCaseProvider, getSoundFileUseCaseProvider);
      // Wraps the view model provider so the map can hold it as a Provider of ViewModel.
      this.provideNextWordCardTrainingViewModelProvider = NextWordCardTrainingModule_Companion_ProvideNextWordCardTrainingViewModelFactory.create(nextWordCardTrainingViewModelProvider);
    }

    @Override
    public void inject(NextWordCardTrainingMechanicsFragment fragment) {
      injectNextWordCardTrainingMechanicsFragment(fragment);
    }

    private NextWordCardTrainingMechanicsFragment injectNextWordCardTrainingMechanicsFragment(
        NextWordCardTrainingMechanicsFragment instance) {
      // The factory is a fresh ViewModelFactory; MediaManager comes straight from the
      // AppComponent, and a null there throws.
      NextWordCardTrainingMechanicsFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      NextWordCardTrainingMechanicsFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
      return instance;
    }

    private static final class ProvideNextWordTrainingRepositoryProvider implements Provider<NextWordTrainingRepository> {
      private final AppComponent appComponent;

      ProvideNextWordTrainingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NextWordTrainingRepository get() {
        // Asks the AppComponent on every get and caches nothing; a null result throws instead of
        // being passed on.
        return Preconditions.checkNotNullFromComponent(appComponent.provideNextWordTrainingRepository());
      }
    }

    private static final class ProvideSoundVolumeRepositoryProvider implements Provider<SoundVolumeRepository> {
      private final AppComponent appComponent;

      ProvideSoundVolumeRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SoundVolumeRepository get() {
        // Like the repository provider above: no caching, and null throws.
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundVolumeRepository());
      }
    }

    private static final class ProvideSoundFilesRepositoryProvider implements Provider<MediaFilesRepository> {
      private final AppComponent appComponent;

      ProvideSoundFilesRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MediaFilesRepository get() {
        // Like the repository provider above: no caching, and null throws.
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository());
      }
    }
  }
}
