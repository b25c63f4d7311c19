/*
 * Builds the dictionary component from an AppComponent and injects DictionaryFragment. The builder
 * needs the app component before build. The component's constructor then wires a chain of
 * providers once: repository providers that read from the app component, use case factories on top
 * of them, the DictionaryViewModel factory on those, and a DictionaryModule provider that exposes
 * it as a ViewModel. Each inject call makes a new ViewModelFactory over a one-entry map and
 * fetches the media manager from the app component.
 */
package com.quavolio.next.ui.dictionary.di;

import androidx.lifecycle.ViewModel;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.core.di.viewmodel.ViewModelFactory;
import com.quavolio.next.data.repository.dictionary.DictionaryStatisticsRepository;
import com.quavolio.next.data.repository.dictionary.WordsRepository;
import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository;
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase;
import com.quavolio.next.domain.dictionary.GetDictionaryStatisticsUseCase_Factory;
import com.quavolio.next.domain.media.GetSoundFileUseCase;
import com.quavolio.next.domain.media.GetSoundFileUseCase_Factory;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase;
import com.quavolio.next.domain.media.GetSoundVolumeListenerUseCase_Factory;
import com.quavolio.next.domain.support.GetSupportConfigUseCase;
import com.quavolio.next.domain.support.GetSupportConfigUseCase_Factory;
import com.quavolio.next.ui.dictionary.presentation.DictionaryFragment;
import com.quavolio.next.ui.dictionary.presentation.DictionaryFragment_MembersInjector;
import com.quavolio.next.ui.dictionary.presentation.DictionaryViewModel;
import com.quavolio.next.ui.dictionary.presentation.DictionaryViewModel_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDictionaryComponent {
  private DaggerDictionaryComponent() {
  }

  // The only entry point, since the class has a private constructor and no instances.
  public static DictionaryComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DictionaryComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent component) {
      // A null component fails here at once instead of at build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DictionaryComponent build() {
      // Throws if appComponent was never set, so build cannot make a component with a null app
      // component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DictionaryComponentImpl(appComponent);
    }
  }

  private static final class DictionaryComponentImpl implements DictionaryComponent {
    private final AppComponent appComponent;

    private final DictionaryComponentImpl dictionaryComponentImpl = this;

    private Provider<WordsRepository> provideWordsRepositoryProvider;

    private Provider<DictionaryStatisticsRepository> provideDictionaryStatisticsRepositoryProvider;

    private Provider<GetDictionaryStatisticsUseCase> getDictionaryStatisticsUseCaseProvider;

    private Provider<MediaFilesRepository> provideSoundFilesRepositoryProvider;

    private Provider<GetSoundFileUseCase> getSoundFileUseCaseProvider;

    private Provider<SoundVolumeRepository> provideSoundVolumeRepositoryProvider;

    private Provider<GetSoundVolumeListenerUseCase> getSoundVolumeListenerUseCaseProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<GetSupportConfigUseCase> getSupportConfigUseCaseProvider;

    private Provider<DictionaryViewModel> dictionaryViewModelProvider;

    private Provider<ViewModel> provideDictionaryViewModelProvider;

    /**
     * Wiring runs once per component in the constructor, so every inject call on this component
     * reuses the same provider chain.
     */
    private DictionaryComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);
    }

    /**
     * The map has exactly one entry, DictionaryViewModel mapped to the module's provider, so a new
     * view model type needs its own entry here.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(DictionaryViewModel.class, provideDictionaryViewModelProvider);
    }

    /**
     * Makes a new factory object on each call, over a new map that wraps the same provider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because each field is read by a later line. A provider must be assigned before
     * any factory is created from it, and moving a line above its inputs would pass null into
     * create.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideWordsRepositoryProvider = new ProvideWordsRepositoryProvider(appComponentParam);
      this.provideDictionaryStatisticsRepositoryProvider = new ProvideDictionaryStatisticsRepositoryProvider(appComponentParam);
      // Use case factories take the provider, not a repository, so nothing is read from the app
      // component until a view model is requested.
      this.getDictionaryStatisticsUseCaseProvider = GetDictionaryStatisticsUseCase_Factory.create(provideDictionaryStatisticsRepositoryProvider);
      this.provideSoundFilesRepositoryProvider = new ProvideSoundFilesRepositoryProvider(appComponentParam);
      this.getSoundFileUseCaseProvider = GetSoundFileUseCase_Factory.create(provideSoundFilesRepositoryProvider);
      this.provideSoundVolumeRepositoryProvider = new ProvideSoundVolumeRepositoryProvider(appComponentParam);
      this.getSoundVolumeListenerUseCaseProvider = GetSoundVolumeListenerUseCase_Factory.create(provideSoundVolumeRepositoryProvider);
      this.provideRemoteConfigRepositoryProvider = new ProvideRemoteConfigRepositoryProvider(appComponentParam);
      this.getSupportConfigUseCaseProvider = GetSupportConfigUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      // Argument order follows the DictionaryViewModel_Factory.create signature: words repository,
      // statistics, sound file, sound volume listener, support config.
      this.dictionaryViewModelProvider = DictionaryViewModel_Factory.create(provideWordsRepositoryProvider, getDictionaryStatisticsUseCaseProvider, getSoundFileUseCaseProvider, getSoundVolumeListenerUseCaseProvider, getSupportConfigUseCaseProvider);
      // Wraps the DictionaryViewModel provider as a Provider<ViewModel>, the value type that the
      // map in mapOfClassOfAndProviderOfViewModel needs.
      this.provideDictionaryViewModelProvider = DictionaryModule_Companion_ProvideDictionaryViewModelFactory.create(dictionaryViewModelProvider);
    }

    @Override
    public void inject(DictionaryFragment fragment) {
      injectDictionaryFragment(fragment);
    }

    private DictionaryFragment injectDictionaryFragment(DictionaryFragment instance) {
      DictionaryFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      // checkNotNullFromComponent throws if the app component returns null, so a null media
      // manager fails at injection.
      DictionaryFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMediaManager()));
      return instance;
    }

    /**
     * Each get asks the app component again, so whether the repository is shared depends on the
     * app component's binding. A null result throws.
     */
    private static final class ProvideWordsRepositoryProvider implements Provider<WordsRepository> {
      private final AppComponent appComponent;

      ProvideWordsRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WordsRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideWordsRepository());
      }
    }

    private static final class ProvideDictionaryStatisticsRepositoryProvider implements Provider<DictionaryStatisticsRepository> {
      private final AppComponent appComponent;

      ProvideDictionaryStatisticsRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DictionaryStatisticsRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideDictionaryStatisticsRepository());
      }
    }

    private static final class ProvideSoundFilesRepositoryProvider implements Provider<MediaFilesRepository> {
      private final AppComponent appComponent;

      ProvideSoundFilesRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MediaFilesRepository get() {
        // provideSoundFilesRepository supplies the MediaFilesRepository type, and
        // GetSoundFileUseCase receives it through this provider.
        return Preconditions.checkNotNullFromComponent(appComponent.provideSoundFilesRepository());
      }
    }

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

    private static final class ProvideRemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      private final AppComponent appComponent;

      ProvideRemoteConfigRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        // Feeds only GetSupportConfigUseCase, the last use case passed to the view model factory.
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigRepository());
      }
    }
  }
}
